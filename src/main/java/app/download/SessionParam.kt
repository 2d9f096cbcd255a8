package app.download

/**
 * Session parameters
 * @param session Session ID
 * @param param Session parameter value
 */
class SessionParam(var session: Long, var param: String)
