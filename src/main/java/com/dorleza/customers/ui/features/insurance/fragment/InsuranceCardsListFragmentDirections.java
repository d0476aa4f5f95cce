/*
 * Builds the navigation request that carries one required CardData from the insurance card list to
 * the destination named by its action id. toEditInsuranceCard wraps the card in an
 * EditInsuranceCardAction, whose constructor is private, so the factory is the only entry point.
 * The card is kept in a private map under "cardData". A NavController reads getActionId and
 * getArguments when navigating, and the receiving screen finds the card in the Bundle under that
 * same key. equals, hashCode and toString all read the card back through getCardData.
 */
package com.dorleza.customers.ui.features.insurance.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.insurance.CardData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class InsuranceCardsListFragmentDirections {
  public static EditInsuranceCardAction toEditInsuranceCard(CardData cardData) {
    return new EditInsuranceCardAction(cardData);
  }

  public static class EditInsuranceCardAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private EditInsuranceCardAction(CardData cardData) {
      // Null is refused here, so every instance made by toEditInsuranceCard holds a non-null card
      // under "cardData".
      if (cardData == null) {
        throw new IllegalArgumentException("Argument \"cardData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardData", cardData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardData")) {
        CardData cardData = (CardData) arguments.get("cardData");
        // The format is chosen from the declared class, not the runtime object: Parcelable first,
        // then Serializable. A null value also takes the Parcelable path, because casting null
        // never throws.
        if (Parcelable.class.isAssignableFrom(CardData.class) || cardData == null) {
          __result.putParcelable("cardData", Parcelable.class.cast(cardData));
        } else if (Serializable.class.isAssignableFrom(CardData.class)) {
          __result.putSerializable("cardData", Serializable.class.cast(cardData));
        } else {
          throw new UnsupportedOperationException(CardData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_insuranceCardsListFragment_to_editInsuranceCardFragment;
    }

    @SuppressWarnings("unchecked")
    public CardData getCardData() {
      return (CardData) arguments.get("cardData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EditInsuranceCardAction that = (EditInsuranceCardAction) object;
      // Two actions are equal only when both hold or both lack the key, their cards are equal (or
      // both null) and their action ids match.
      if (arguments.containsKey("cardData") != that.arguments.containsKey("cardData")) {
        return false;
      }
      if (getCardData() != null ? !getCardData().equals(that.getCardData()) : that.getCardData() != null) {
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
      // With a null card this gives 31*31 + actionId = 961 + actionId. A card with hash h gives
      // 961 + 31*h + actionId.
      result = 31 * result + (getCardData() != null ? getCardData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInsuranceCardsListFragmentToEditInsuranceCardFragment(actionId=" + getActionId() + "){"
          + "cardData=" + getCardData()
          + "}";
    }
  }
}
