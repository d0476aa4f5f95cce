/*
 * Packages an InstantSelteTorCheckoutData object into a navigation request from the add-address
 * screen to the destination named by the action id. toInstantSelteTorCheckout is the only way to
 * build an InstantSelteTorCheckoutAction, because its constructor is private. The factory stores
 * the object in a private map under "instantSelteTorCheckoutData". When navigation runs,
 * getActionId selects the destination and getArguments copies the object into a Bundle under the
 * same key, for the receiving screen to read back. equals, hashCode and toString all go through
 * getInstantSelteTorCheckoutData, so they reflect exactly what the map holds.
 */
package com.dorleza.customers.ui.features.prescription.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.big_save.InstantSelteTorCheckoutData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class AddAddressFragmentDirections {
  public static InstantSelteTorCheckoutAction toInstantSelteTorCheckout(
      InstantSelteTorCheckoutData instantSelteTorCheckoutData) {
    return new InstantSelteTorCheckoutAction(instantSelteTorCheckoutData);
  }

  public static class InstantSelteTorCheckoutAction implements NavDirections {
    /**
     * Raw map keyed by argument name. Its single key is written once in the constructor and never
     * removed in this class, so the containsKey check in getArguments holds for every instance.
     */
    private final HashMap arguments = new HashMap();

    private InstantSelteTorCheckoutAction(InstantSelteTorCheckoutData instantSelteTorCheckoutData) {
      // Rejecting null here means getInstantSelteTorCheckoutData never returns null for an
      // instance made by the factory.
      if (instantSelteTorCheckoutData == null) {
        throw new IllegalArgumentException("Argument \"instantSelteTorCheckoutData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instantSelteTorCheckoutData", instantSelteTorCheckoutData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so keys a caller adds to it do not change the stored
      // arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("instantSelteTorCheckoutData")) {
        InstantSelteTorCheckoutData instantSelteTorCheckoutData = (InstantSelteTorCheckoutData) arguments.get("instantSelteTorCheckoutData");
        // The declared class InstantSelteTorCheckoutData decides the format. Parcelable is tried
        // first, then Serializable. If it is neither, UnsupportedOperationException is thrown and
        // no bundle is returned.
        if (Parcelable.class.isAssignableFrom(InstantSelteTorCheckoutData.class) || instantSelteTorCheckoutData == null) {
          __result.putParcelable("instantSelteTorCheckoutData", Parcelable.class.cast(instantSelteTorCheckoutData));
        } else if (Serializable.class.isAssignableFrom(InstantSelteTorCheckoutData.class)) {
          __result.putSerializable("instantSelteTorCheckoutData", Serializable.class.cast(instantSelteTorCheckoutData));
        } else {
          throw new UnsupportedOperationException(InstantSelteTorCheckoutData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addAddress_to_instantSelteTorCheckoutFragment;
    }

    @SuppressWarnings("unchecked")
    public InstantSelteTorCheckoutData getInstantSelteTorCheckoutData() {
      return (InstantSelteTorCheckoutData) arguments.get("instantSelteTorCheckoutData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      InstantSelteTorCheckoutAction that = (InstantSelteTorCheckoutAction) object;
      if (arguments.containsKey("instantSelteTorCheckoutData") != that.arguments.containsKey("instantSelteTorCheckoutData")) {
        return false;
      }
      // Both null counts as equal. Otherwise the stored object's own equals decides, so its
      // definition of equality carries over to the action.
      if (getInstantSelteTorCheckoutData() != null ? !getInstantSelteTorCheckoutData().equals(that.getInstantSelteTorCheckoutData()) : that.getInstantSelteTorCheckoutData() != null) {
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
      // Tracing it: result starts at 1, becomes 31 + h for an object hash h, then 31*(31 + h) +
      // actionId = 961 + 31*h + actionId.
      result = 31 * result + (getInstantSelteTorCheckoutData() != null ? getInstantSelteTorCheckoutData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label text is fixed. Only the action id and the stored object's toString output vary
      // between instances.
      return "ActionAddAddressToInstantSelteTorCheckoutFragment(actionId=" + getActionId() + "){"
          + "instantSelteTorCheckoutData=" + getInstantSelteTorCheckoutData()
          + "}";
    }
  }
}
