/*
 * Describes the navigation step from the prescription screen to the location-based address
 * destination, carrying a required OneTimeCheckoutDataModel. The static factory
 * toAddAddressByLocationOneTime creates a PrescriptionAddAddressByLocationOneTimeAction, which
 * keeps the model in a private map under "oneTimeCheckoutDataModel". A NavController uses
 * getActionId to pick the destination and getArguments to get a Bundle holding the model under the
 * same key. The receiving side must look the model up with that key string.
 */
package com.dorleza.customers.ui.features.prescription.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.one_time.OneTimeCheckoutDataModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class PrescriptionFragmentDirections {
  public static PrescriptionAddAddressByLocationOneTimeAction toAddAddressByLocationOneTime(
      OneTimeCheckoutDataModel oneTimeCheckoutDataModel) {
    return new PrescriptionAddAddressByLocationOneTimeAction(oneTimeCheckoutDataModel);
  }

  public static class PrescriptionAddAddressByLocationOneTimeAction implements NavDirections {
    /**
     * Holds the single argument by name. It is filled only in the constructor, so its contents
     * stay fixed for the object's life.
     */
    private final HashMap arguments = new HashMap();

    private PrescriptionAddAddressByLocationOneTimeAction(
        OneTimeCheckoutDataModel oneTimeCheckoutDataModel) {
      // A null model throws IllegalArgumentException at build time, so navigation never starts
      // with a missing model.
      if (oneTimeCheckoutDataModel == null) {
        throw new IllegalArgumentException("Argument \"oneTimeCheckoutDataModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneTimeCheckoutDataModel", oneTimeCheckoutDataModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneTimeCheckoutDataModel")) {
        OneTimeCheckoutDataModel oneTimeCheckoutDataModel = (OneTimeCheckoutDataModel) arguments.get("oneTimeCheckoutDataModel");
        // Parcelable is tried before Serializable, judged on the declared class. If
        // OneTimeCheckoutDataModel is neither, every call throws UnsupportedOperationException
        // instead of returning a Bundle.
        if (Parcelable.class.isAssignableFrom(OneTimeCheckoutDataModel.class) || oneTimeCheckoutDataModel == null) {
          __result.putParcelable("oneTimeCheckoutDataModel", Parcelable.class.cast(oneTimeCheckoutDataModel));
        } else if (Serializable.class.isAssignableFrom(OneTimeCheckoutDataModel.class)) {
          __result.putSerializable("oneTimeCheckoutDataModel", Serializable.class.cast(oneTimeCheckoutDataModel));
        } else {
          throw new UnsupportedOperationException(OneTimeCheckoutDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_prescription_to_addAddressByLocationOneTimeFragment;
    }

    @SuppressWarnings("unchecked")
    public OneTimeCheckoutDataModel getOneTimeCheckoutDataModel() {
      return (OneTimeCheckoutDataModel) arguments.get("oneTimeCheckoutDataModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PrescriptionAddAddressByLocationOneTimeAction that = (PrescriptionAddAddressByLocationOneTimeAction) object;
      // Key presence is compared before values, so equality requires both the same key set and
      // equal models.
      if (arguments.containsKey("oneTimeCheckoutDataModel") != that.arguments.containsKey("oneTimeCheckoutDataModel")) {
        return false;
      }
      if (getOneTimeCheckoutDataModel() != null ? !getOneTimeCheckoutDataModel().equals(that.getOneTimeCheckoutDataModel()) : that.getOneTimeCheckoutDataModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a model hashing to 5 gives 31*(31 + 5) + actionId = 1116 + actionId. A null model
      // would give 961 + actionId.
      result = 31 * result + (getOneTimeCheckoutDataModel() != null ? getOneTimeCheckoutDataModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text built from the action id and the model's own toString, for logs and debugging.
      return "ActionDestPrescriptionToAddAddressByLocationOneTimeFragment(actionId=" + getActionId() + "){"
          + "oneTimeCheckoutDataModel=" + getOneTimeCheckoutDataModel()
          + "}";
    }
  }
}
