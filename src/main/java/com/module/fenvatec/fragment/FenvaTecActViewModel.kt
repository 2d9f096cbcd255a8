/*
 * Holds a QuavoLixParam state object and a repository that must be assigned before it is first
 * read.
 */
package com.module.fenvatec.fragment

import androidx.lifecycle.ViewModel
import quavolix.QuavoLixParam
import app.fenvatec.listeners.FenvaTecRepository

class FenvaTecActViewModel : ViewModel() {
    lateinit var repository: FenvaTecRepository
    val state: QuavoLixParam = QuavoLixParam()
}
