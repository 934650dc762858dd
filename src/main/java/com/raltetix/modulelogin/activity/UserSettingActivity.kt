/*
 * Lets the member change their profile: onCreate observes the view model's user info and refusal
 * text, then loads the user info. Gender and avatar changes go through updateMember with a one-key
 * map, the avatar only after the picked image is copied to the cache and uploaded. The nickname
 * and phone-binding taps open other routes, and logout hands finish to the view model.
 */
package com.raltetix.modulelogin.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.AppUtils
import com.raltetix.core.commonutils.CommonUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.UserSettingViewModel
import com.raltetix.request.Uploader
import java.io.File

/** The member's settings: avatar, nickname, gender, bound accounts, about and sign-out. */
@Route(path = "/user/UserSettingActivity")
class UserSettingActivity : BaseMVVMActivity<UserSettingViewModel>() {
    interface UserSettingClickHandler {
        fun onBackClick()
        fun onAvatarClick()
        fun onNickNameClick()
        fun onGenderClick()
        fun onBindPhoneClick()
        fun onAboutClick()
        fun onLogoutClick()
    }

    /**
     * Registered while the activity is constructed, as the Activity Result API requires before the
     * activity starts; a cancelled pick gives a null uri and nothing happens.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { uploadAvatar(it) } }

    override fun layoutRes(): Int = R.layout.activity_user_setting

    override fun viewModelClass(): Class<UserSettingViewModel> = UserSettingViewModel::class.java

    override fun bindingVariables(): Map<Int, Any> = mapOf(BR.clickHandler to clickHandler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the phone text is read from the view model, not from the member it watches
        viewModel.userInfo.observe(this) { binding.invalidateAll() }
        // Errors from the view model appear as toasts.
        viewModel.refusal.observe(this) { CommonUtils.showToast(this, it) }
        viewModel.loadUserInfo()
    }

    private val clickHandler = object : UserSettingClickHandler {
        override fun onBackClick() = finish()

        override fun onAvatarClick() = pickImage.launch("image/*")

        override fun onNickNameClick() {
            ARouter.getInstance().build("/user/UserNameActivity").navigation(this@UserSettingActivity)
        }

        override fun onGenderClick() {
            val genders = arrayOf(getString(R.string.login_gender_male), getString(R.string.login_gender_female))
            // which is the tapped row, so male at 0 is sent as gender 1 and female at 1 as gender
            // 2.
            AlertDialog.Builder(this@UserSettingActivity)
                .setItems(genders) { _, which -> viewModel.updateMember(mapOf("gender" to which + 1)) }
                .show()
        }

        override fun onBindPhoneClick() {
            ARouter.getInstance().build("/user/ThirdDataImprovementActivity").navigation(this@UserSettingActivity)
        }

        override fun onAboutClick() {
            // The dialog shows the app's label as its title and the version name as its message.
            AlertDialog.Builder(this@UserSettingActivity)
                .setTitle(applicationInfo.loadLabel(packageManager))
                .setMessage(AppUtils.getVersionName(this@UserSettingActivity))
                .show()
        }

        override fun onLogoutClick() = viewModel.logout { finish() }
    }

    /** The picked image goes through a file of its own to the upload; its path becomes the head image. */
    private fun uploadAvatar(uri: Uri) {
        // A fixed name in the cache directory, so each pick overwrites the previous copy.
        val file = File(cacheDir, "avatar.jpg")
        // Both streams are closed by use; if the resolver returns no stream, the upload is
        // skipped.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        Uploader().uploadImage(file.path, object : Uploader.UploadCallback {
            // Progress is ignored.
            override fun onProgress(percent: Double) {}

            override fun onResult(success: Boolean, path: String) {
                // A failed upload changes nothing; on success the returned path becomes the
                // headImage value.
                if (success) viewModel.updateMember(mapOf("headImage" to path))
            }
        })
    }
}
