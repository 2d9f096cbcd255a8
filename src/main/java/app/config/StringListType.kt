package app.config

/**
 * Fixes the type argument to a nullable list of nullable strings.
 */
class StringListType : g.h.d.f0.a<List<String?>?>()
