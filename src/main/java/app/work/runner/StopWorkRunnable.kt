/*
 * A Runnable whose foreground flag chooses which of two processor calls gets the token and reason
 * (default -512). It then records a message built from the token and that call's boolean result.
 */
package app.work.runner

import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

class StopWorkRunnable @JvmOverloads constructor(
    private val processor: Processor,
    private val token: StartStopToken,
    private val mIsForeground: Boolean,
    private val mReason: Int = -512
) : Runnable {

    override fun run() {
        val isStopped = if (mIsForeground)
            processor.v(token, mReason)
        else
            processor.w(token, mReason)
        androidx.work.p_2.e().a(androidx.work.p_2.i("StopWorkRunnable"),
            "StopWorkRunnable for ${token.a().b()}; Processor.stopWork = $isStopped"
        )
    }

}
