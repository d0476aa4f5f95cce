/*
 * Builds the navigation request for the destination named by its action id, with one optional
 * PrimeSubServiceModel argument. toDestAreas returns an action holding no arguments.
 * setMainServiceTag may be chained before navigating to add the model under "main_service_tag".
 * getArguments always writes that key into the Bundle, using null when no tag was set. equals and
 * hashCode depend on both the key's presence and its value.
 */
package com.dorleza.customers.ui.features.prime.servicedetails.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.PrimeSubServiceModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class PrimeServiceDetailsFragmentDirections {
  public static SubServiceRedeemAction toDestAreas() {
    return new SubServiceRedeemAction();
  }

  public static class SubServiceRedeemAction implements NavDirections {
    /**
     * Starts empty. It gains the "main_service_tag" entry only through setMainServiceTag.
     */
    private final HashMap arguments = new HashMap();

    private SubServiceRedeemAction() {
    }

    @SuppressWarnings("unchecked")
    public SubServiceRedeemAction setMainServiceTag(PrimeSubServiceModel mainServiceTag) {
      this.arguments.put("main_service_tag", mainServiceTag);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("main_service_tag")) {
        PrimeSubServiceModel mainServiceTag = (PrimeSubServiceModel) arguments.get("main_service_tag");
        if (Parcelable.class.isAssignableFrom(PrimeSubServiceModel.class) || mainServiceTag == null) {
          __result.putParcelable("main_service_tag", Parcelable.class.cast(mainServiceTag));
        } else if (Serializable.class.isAssignableFrom(PrimeSubServiceModel.class)) {
          __result.putSerializable("main_service_tag", Serializable.class.cast(mainServiceTag));
        } else {
          throw new UnsupportedOperationException(PrimeSubServiceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no tag set, the key is still written with a null value, so the receiving screen
        // always finds "main_service_tag" in the Bundle.
        __result.putSerializable("main_service_tag", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_sub_service_redeem_to_dest_areas;
    }

    @SuppressWarnings("unchecked")
    public PrimeSubServiceModel getMainServiceTag() {
      return (PrimeSubServiceModel) arguments.get("main_service_tag");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SubServiceRedeemAction that = (SubServiceRedeemAction) object;
      // An action whose tag was set to null is not equal to one never set, because key presence is
      // checked before the values.
      if (arguments.containsKey("main_service_tag") != that.arguments.containsKey("main_service_tag")) {
        return false;
      }
      if (getMainServiceTag() != null ? !getMainServiceTag().equals(that.getMainServiceTag()) : that.getMainServiceTag() != null) {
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
      // No tag and a null tag both hash to 961 + actionId even though equals tells them apart.
      // That is permitted, since equal actions still share a hash.
      result = 31 * result + (getMainServiceTag() != null ? getMainServiceTag().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The tag appears as "null" when unset, via string concatenation.
      return "ActionDestSubServiceRedeemToDestAreas(actionId=" + getActionId() + "){"
          + "mainServiceTag=" + getMainServiceTag()
          + "}";
    }
  }
}
