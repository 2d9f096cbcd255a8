package app.account.settings.node

import g.f.a.a.a.o.c.b
import app.node.provider.a

/**
 * Common base for the title and device node providers in this package.
 */
abstract class NodeProvider : a<b>()
