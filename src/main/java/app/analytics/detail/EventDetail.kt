package app.analytics.detail

/**
 * Extra data an analytics event carries in its detail field; Gson writes the fields of the
 * concrete kind.
 */
abstract class EventDetail

class ErrorDetail(val message: String?, val code: Int, val stackTrace: String) : EventDetail()

class TimeUpdateDetail(val currentTime: Long) : EventDetail()

class VolumeDetail(val volume: Float, val muted: Boolean) : EventDetail()
