package app.mapper

/** The delivery option chosen per shipment (shipment id to option id), kept once for the app (MapperModule). */
class DeliveryStore {
    val selectedOptions = mutableMapOf<Int, Int>()
}
