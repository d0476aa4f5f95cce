package norrelor

import com.dorleza.customers.data.models.norrelor.NorreLorResponse
import com.dorleza.customers.data.models.norrelor.GainCodeResponse
import io.reactivex.rxjava3.functions.BiFunction

class NorreLorCombiner : BiFunction<NorreLorResponse, GainCodeResponse, NorreLorResponse> {
    override fun apply(t1: NorreLorResponse, t2: GainCodeResponse): NorreLorResponse {
        // Mutates and returns t1 itself. The old-user gain goes to userGainedValue and the
        // new-user gain to guestGainedValue.
        t1.data.userGainedValue = t2.data.gain_for_old_user
        t1.data.guestGainedValue = t2.data.gain_for_new_user
        return t1
    }
}
