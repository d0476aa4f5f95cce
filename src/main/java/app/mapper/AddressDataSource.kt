/*
 * Bundles a preference store, a resource wrapper and an AddressMapper into one constructed object.
 */
package app.mapper

import app.util.PreferenceStore
import app.util.ResourceWrapper

class AddressDataSource(
    private val preferences: PreferenceStore,
    private val resources: ResourceWrapper,
    private val addressesMapper: AddressMapper
) {

}
