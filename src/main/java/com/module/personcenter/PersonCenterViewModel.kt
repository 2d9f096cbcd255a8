/*
 * Keeps a map of uris by integer and a selected index, starting empty and at zero.
 */
package com.module.personcenter

import android.net.Uri
import androidx.lifecycle.ViewModel

class PersonCenterViewModel : ViewModel(){
     var uriMap = mutableMapOf<Int, Uri>()
     var selectedIndex = 0
}
