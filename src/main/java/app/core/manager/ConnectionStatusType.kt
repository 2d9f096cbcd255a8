package app.core.manager

import com.module.core.bean.ConnectionStatus

/**
 * Fixes ConnectionStatus as the type argument by subclassing; declares no members.
 */
class ConnectionStatusType : g.h.d.f0.a<ConnectionStatus>()
