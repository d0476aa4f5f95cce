package norrelor

import com.dorleza.customers.data.models.norrelor.NorreLorResponse
import com.dorleza.customers.data.models.norrelor.GainCodeResponse
import io.reactivex.rxjava3.functions.BiFunction

class NorreLorCombiner : BiFunction<NorreLorResponse, GainCodeResponse, NorreLorResponse> {
    override fun apply(norreLor: NorreLorResponse, gainCode: GainCodeResponse): NorreLorResponse {
        // Mutates and returns norreLor itself. The old-user gain goes to userGainedValue and the
        // new-user gain to guestGainedValue.
        norreLor.data.userGainedValue = gainCode.data.gain_for_old_user
        norreLor.data.guestGainedValue = gainCode.data.gain_for_new_user
        return norreLor
    }
}
