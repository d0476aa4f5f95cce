/*
 * Registers mapper and store singletons in a Koin module and builds each constructor argument with
 * get<T>() lookups in the container. The cart mappers form a chain: CartItemsUIMapper wraps
 * ShipmentsMapper, which wraps ShipmentMapper, which combines four narrower mappers.
 */
package app.di

import app.mapper.AddressDataSource
import app.mapper.AddressMapper
import app.mapper.DeliveryStore
import app.mapper.OrderMapper
import app.mapper.PrimeMapper
import app.mapper.UserMapper
import app.session.UserSessionManager
import app.util.PreferenceStore
import app.util.ResourceWrapper
import cart.mapper.CartItemsUIMapper
import cart.mapper.CartProductMapper
import cart.mapper.CartProductsMapper
import cart.mapper.DeliveryOptionMapper
import cart.mapper.DeliveryOptionsMapper
import cart.mapper.PaymentSummariesMapper
import cart.mapper.PaymentSummaryMapper
import cart.mapper.ShipmentInfoMapper
import cart.mapper.ShipmentMapper
import cart.mapper.ShipmentsMapper
import org.koin.dsl.module

object MapperModule {

    /**
     * Each single is created lazily on first request and then reused, so declaration order does
     * not matter as long as every requested type is registered.
     */
    val appModule = module {
        single { AddressMapper(get<PreferenceStore>(), get<ResourceWrapper>(), get<UserSessionManager>()) }
        single { AddressDataSource(get<PreferenceStore>(), get<ResourceWrapper>(), get<AddressMapper>()) }
        // AddressDataSource and OrderMapper receive the same AddressMapper instance.
        single { OrderMapper(get<PreferenceStore>(), get<ResourceWrapper>(), get<AddressMapper>()) }
        single { DeliveryStore() }
        single { PrimeMapper(get<PreferenceStore>(), get<ResourceWrapper>()) }
        single { UserMapper(get<PreferenceStore>(), get<ResourceWrapper>(), get<PrimeMapper>()) }
        single { DeliveryOptionMapper() }
        single { DeliveryOptionsMapper(get<DeliveryOptionMapper>()) }
        single { CartProductMapper() }
        single { CartProductsMapper(get<CartProductMapper>()) }
        single { PaymentSummaryMapper() }
        single { PaymentSummariesMapper(get<PaymentSummaryMapper>()) }
        single { ShipmentInfoMapper() }
        // ShipmentMapper takes the list-level mappers, sharing their single instances with any
        // other consumer.
        single {
            ShipmentMapper(
                get<DeliveryOptionsMapper>(),
                get<PaymentSummariesMapper>(),
                get<CartProductsMapper>(),
                get<ShipmentInfoMapper>()
            )
        }
        single { ShipmentsMapper(get<ShipmentMapper>()) }
        single { CartItemsUIMapper(get<ShipmentsMapper>()) }
    }

}
