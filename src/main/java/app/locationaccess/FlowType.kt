package app.locationaccess

/** Which delivery flow the user is in: "now" (instant) or "waffar" (scheduled). */
enum class FlowType { NOW, WAFFAR }
