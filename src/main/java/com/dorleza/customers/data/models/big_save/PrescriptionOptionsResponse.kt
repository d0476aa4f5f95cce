/*
 * Gives a list of PrescriptionOptionsResponseItem its own class, so a top-level array has a named
 * type.
 */
package com.dorleza.customers.data.models.big_save

import java.util.ArrayList

class PrescriptionOptionsResponse: ArrayList<PrescriptionOptionsResponseItem>()
