/*
 * Unpacks one required navigation argument, a OneTimeCheckoutDataModel, from a Bundle and exposes
 * it with value-based equality. fromBundle throws when the key is missing or holds null, so every
 * instance it returns has a non-null model.
 */
package app.checkout.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dorleza.customers.data.models.one_time.OneTimeCheckoutDataModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddAddressByLocationOneTimeFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap<>();

    private AddAddressByLocationOneTimeFragmentArgs() {
    }

    public static AddAddressByLocationOneTimeFragmentArgs fromBundle(Bundle bundle) {
        AddAddressByLocationOneTimeFragmentArgs __result = new AddAddressByLocationOneTimeFragmentArgs();
        // The model is read back as a parcelled or serialized object, so the bundle needs the
        // app's class loader to resolve its class.
        bundle.setClassLoader(AddAddressByLocationOneTimeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oneTimeCheckoutDataModel")) {
            OneTimeCheckoutDataModel oneTimeCheckoutDataModel;
            // Checks the model class itself at run time; if it is neither Parcelable nor
            // Serializable, reading stops with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(OneTimeCheckoutDataModel.class) || Serializable.class.isAssignableFrom(OneTimeCheckoutDataModel.class)) {
                // bundle.get returns a plain Object, so this cast throws ClassCastException if the
                // key holds some other type.
                oneTimeCheckoutDataModel = (OneTimeCheckoutDataModel) bundle.get("oneTimeCheckoutDataModel");
            } else {
                throw new UnsupportedOperationException(OneTimeCheckoutDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected the same way a missing key is, since the
            // argument is declared non-null.
            if (oneTimeCheckoutDataModel == null) {
                throw new IllegalArgumentException("Argument \"oneTimeCheckoutDataModel\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("oneTimeCheckoutDataModel", oneTimeCheckoutDataModel);
        } else {
            throw new IllegalArgumentException("Required argument \"oneTimeCheckoutDataModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }


    /**
     * Never null for an instance made by fromBundle, because fromBundle throws instead of storing
     * null.
     */
    public OneTimeCheckoutDataModel getOneTimeCheckoutDataModel() {
        return (OneTimeCheckoutDataModel) values.get("oneTimeCheckoutDataModel");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object){
            return true;
        }
        if (object == null || getClass() != object.getClass()){
            return false;
        }
        AddAddressByLocationOneTimeFragmentArgs that = (AddAddressByLocationOneTimeFragmentArgs) object;
        if (values.containsKey("oneTimeCheckoutDataModel") != that.values.containsKey("oneTimeCheckoutDataModel")){
            return false;
        }
        // Equality is delegated to the model's own equals, so two wrappers match only as far as
        // their models do.
        if (getOneTimeCheckoutDataModel() != null ? !getOneTimeCheckoutDataModel().equals(that.getOneTimeCheckoutDataModel()) : that.getOneTimeCheckoutDataModel() != null){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one value this gives 31 plus the model's hash, or 31 when the model is null.
        result = 31 * result + (getOneTimeCheckoutDataModel() != null ? getOneTimeCheckoutDataModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddAddressByLocationOneTimeFragmentArgs{"
            + "oneTimeCheckoutDataModel=" + getOneTimeCheckoutDataModel()
        + "}";
    }

}
