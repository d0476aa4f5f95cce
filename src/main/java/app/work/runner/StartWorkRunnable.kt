/*
 * A Runnable that, when run, passes its stored token and runtime extras to the processor in a
 * single call.
 */
package app.work.runner

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

class StartWorkRunnable(
    private val processor: Processor,
    private val startStopToken: StartStopToken,
    private val mRuntimeExtras: WorkerParameters.a_2?
) : Runnable {

    override fun run() {
        processor.s(startStopToken, mRuntimeExtras)
    }
}
