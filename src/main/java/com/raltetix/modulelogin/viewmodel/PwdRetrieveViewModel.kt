/*
 * A view model with no state or behaviour of its own.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.ViewModel

class PwdRetrieveViewModel : ViewModel()
