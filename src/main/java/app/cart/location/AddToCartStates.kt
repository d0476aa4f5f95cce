/*
 * Turns a handful of flags plus the session's selected location into one AddToCartState that says
 * which bottom sheet, if any, to show and whether adding may go ahead. Only an out-of-service
 * request can produce anything other than a plain canAddToCart = true.
 */
package app.cart.location

import app.session.UserSessionManager

abstract class AddToCartStates {
	
	data class AddToCartState(
		val showAskForLocationBottomSheet: Boolean = false,
		val disabledSelteTorVoteBottomSheet: Boolean = false,
		val enabledSelteTorVoteBottomSheet: Boolean = false,
		val canAddToCart: Boolean = false
	)
	
	companion object {
		fun createState(
			userManager: UserSessionManager,
			canAddToCart: Boolean,
			showPopup: Boolean,
			outOfService: Boolean,
			changeEta: Boolean,
			isSelteTor: Boolean
		): AddToCartState = when {
			outOfService -> when {
				// changeEta is checked before canAddToCart. A SelteTor item gets the enabled vote
				// sheet and may still be added; any other item gets only the disabled sheet with
				// canAddToCart false.
				changeEta -> when {
					isSelteTor -> AddToCartState(
						enabledSelteTorVoteBottomSheet = true,
						canAddToCart = true
					)
					else -> AddToCartState(disabledSelteTorVoteBottomSheet = true)
				}
				
				canAddToCart -> when {
					userManager.isSessionActive() -> when {
						// With an active session, showPopup = true skips the location check
						// entirely.
						showPopup.not() -> when {
							isMapAddress(userManager) -> AddToCartState(
								canAddToCart = true
							)
							else -> AddToCartState(
								showAskForLocationBottomSheet = true
							)
						}
						
						else -> AddToCartState(canAddToCart = true)
					}
					
					else -> when {
						// With no session, a saved address (for example id 5) or no selected
						// location at all leads to the ask-for-location sheet.
						isMapAddress(userManager) -> AddToCartState(
							canAddToCart = true
						)
						else -> AddToCartState(
							showAskForLocationBottomSheet = true
						)
					}
				}
				
				else -> AddToCartState(canAddToCart = true)
			}
			
			else -> AddToCartState(canAddToCart = true)
		}
		
		// A selected location with address id 0 is one picked on the map.
		private fun isMapAddress(userManager: UserSessionManager): Boolean =
			userManager.getSelectedLocation()?.addressId == 0
	}
}
