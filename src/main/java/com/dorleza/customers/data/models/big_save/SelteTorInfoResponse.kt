package com.dorleza.customers.data.models.big_save

/** Envelope of `seltetor/info`: the Big Save programme's title, banner image and info lines. */
data class SelteTorInfoResponse(
    val data: Data
)
