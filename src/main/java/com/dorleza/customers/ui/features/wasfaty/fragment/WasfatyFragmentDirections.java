/*
 * Creates the navigation request from the WasfatyFragment screen to the location-based address
 * destination, carrying a required OneTimeCheckoutDataModel. toAddAddressByLocationOneTime builds
 * a WasfatyAddAddressByLocationOneTimeAction, whose private constructor checks and stores the
 * model under "oneTimeCheckoutDataModel". During navigation the action id picks the destination
 * and getArguments turns the stored model into a Bundle entry with the same key. This class and
 * PrescriptionFragmentDirections share the model type and key, but they use different action ids
 * and are separate classes, so their actions never compare equal.
 */
package com.dorleza.customers.ui.features.wasfaty.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.one_time.OneTimeCheckoutDataModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class WasfatyFragmentDirections {
  public static WasfatyAddAddressByLocationOneTimeAction toAddAddressByLocationOneTime(
      OneTimeCheckoutDataModel oneTimeCheckoutDataModel) {
    return new WasfatyAddAddressByLocationOneTimeAction(oneTimeCheckoutDataModel);
  }

  public static class WasfatyAddAddressByLocationOneTimeAction implements NavDirections {
    /**
     * Holds the one named argument. It is written once in the constructor and is only read
     * afterwards.
     */
    private final HashMap arguments = new HashMap();

    private WasfatyAddAddressByLocationOneTimeAction(
        OneTimeCheckoutDataModel oneTimeCheckoutDataModel) {
      // Requiring a model here keeps getOneTimeCheckoutDataModel non-null for every instance the
      // factory returns.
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
        // The check uses the declared class OneTimeCheckoutDataModel, so the branch taken is the
        // same on every call. A Parcelable class is stored with putParcelable, otherwise a
        // Serializable one with putSerializable.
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
      // Constant for this class. It feeds the navigation call and also takes part in equals and
      // hashCode.
      return R.id.action_addWasfatyFragment_to_addAddressByLocationOneTimeFragment;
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
      WasfatyAddAddressByLocationOneTimeAction that = (WasfatyAddAddressByLocationOneTimeAction) object;
      // The getClass comparison above already rules out actions of other classes. This step then
      // compares whether the argument key is present.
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
      // For a model hash h the result is 961 + 31*h + actionId. For example, h = 2 gives 1023 +
      // actionId.
      result = 31 * result + (getOneTimeCheckoutDataModel() != null ? getOneTimeCheckoutDataModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Readable form combining the action id and the model's toString, useful in logs.
      return "ActionAddWasfatyFragmentToAddAddressByLocationOneTimeFragment(actionId=" + getActionId() + "){"
          + "oneTimeCheckoutDataModel=" + getOneTimeCheckoutDataModel()
          + "}";
    }
  }
}
