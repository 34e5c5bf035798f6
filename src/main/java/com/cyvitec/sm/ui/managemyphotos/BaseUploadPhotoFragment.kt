package com.cyvitec.sm.ui.managemyphotos

import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.api2.ApiService
import app.base.BaseFragment
import callback.PositionedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import config.ImageFileUtils
import app.config.UtilityMethods
import java.io.File
import java.io.IOException
import app.jsonrpc2.JsonRpcError

/**
 * Base fragment that lets the user take a photo with the camera or choose one from the gallery.
 */
open class BaseUploadPhotoFragment : BaseFragment() {

    /**
     * Not assigned in the code shown here; subclasses may set or read it.
     */
    var currentPhotoPath: String? = null
    /**
     * Stays null, or keeps the previous Uri, when FileProvider throws, and that value is still put
     * in EXTRA_OUTPUT.
     */
    var photoUri: Uri? = null // Uri the camera app writes the captured photo to
    /**
     * Registered as a property so it is created before the fragment starts, which the Activity
     * Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission())
    { isGranted: Boolean ->
        onPermissionResult(isGranted, Manifest.permission.CAMERA,
            MyPhotosFragment::class.java.simpleName)
    }

    companion object {

        /**
         * Utility method to handle the option selection from the dialog.
         *
         * @param adapter   ArrayAdapter containing the options.
         * @param fragment  BaseUploadPhotoFragment instance.
         * @param TAG       Logging tag.
         * @param dialog    DialogInterface reference.
         * @param item      Selected item index.
         */
        private fun onOptionSelected(
            adapter: ArrayAdapter<String>,
            fragment: BaseUploadPhotoFragment,
            TAG: String,
            dialog: DialogInterface,
            item: Int
        ) {
            val selectedOption = adapter.getItem(item)

            if (selectedOption != null) {
                when {
                    // The choice is matched on words in the displayed string, so it depends on the
                    // localized take_picture and choose_picture texts containing "Take" or
                    // "Choose".
                    selectedOption.contains("Take") -> fragment.launchCamera(TAG)
                    selectedOption.contains("Choose") -> fragment.launchGallery()
                }
            }
        }
    }

    /**
     * Creates an ArrayAdapter with the options based on device capabilities and permissions.
     *
     * @return ArrayAdapter containing available options, may be empty if none available.
     */
    private fun createSourceAdapter(): ArrayAdapter<String> {
        val activity = this.activity as FragmentActivity
        val adapter = ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice)

        // When the context is null nothing is added and the dialog shows an empty list.
        this.context?.packageManager?.let { packageManager ->

            val canCapturePicture = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) && packageManager.checkPermission(Manifest.permission.CAMERA, this.D1().packageName) == PackageManager.PERMISSION_GRANTED
            if (canCapturePicture) {
                adapter.add(this.getString(R.string.take_picture)) //Add an option if camera available
            }

            // Always add the choose option, regardless of camera availability
            adapter.add(this.getString(R.string.choose_picture))
        }

        return adapter
    }
    fun showPictureDialog(TAG: String) {

        // Declare the builder instance explicitly as AlertDialog.Builder
        val builder : AlertDialog.Builder = AlertDialog.Builder(this.context)

        val adapter = createSourceAdapter()

        val fragment = this

        builder.setAdapter(adapter) { dialog, item ->
            onOptionSelected(adapter, fragment, TAG, dialog, item)
        }

        // Build and show the alert dialog
        builder.show()

    }

    fun launchGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        if (this.activity != null) {
            // Request code 2 marks gallery results and 1 marks camera results, and
            // onActivityResult handlers must match these codes.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2)
        }
    }

    /**
     * Starts the phone's native camera to capture a new picture.
     *
     * @param TAG: String used for logging to identify the class or method calling this function.
     */
    fun launchCamera(TAG: String) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File? = try {
            ImageFileUtils.createImageFile(SMApplication.instance.context)
        } catch (ex: IOException) {
            reportError("${ex.message} -- Unable to create image file -- initTakePictureActivity() -- BaseUploadPhotoFragment.kt")
            Log.e(TAG, "IOException - Error creating file")
            ex.printStackTrace()

            // Crashlytics records the exception only when logging is off.
            if (!UtilityMethods.isLoggingEnabled()) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

            null
        }

        if (photoFile != null) {
            try {
                photoUri = FileProvider.getUriForFile(
                    SMApplication.instance.context,
                    "com.cyvitec.sm.fileprovider",
                    photoFile
                )
            } catch (ex: IllegalArgumentException) {
                reportError("${ex.message} -- Unable to create image file -- initTakePictureActivity() -- BaseUploadPhotoFragment.kt")
                Log.e(TAG, "IllegalArgumentException - Error creating file")
                ex.printStackTrace()

                if (!UtilityMethods.isLoggingEnabled()) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            //Allow permissions on Lollipop MR1 and earlier devices
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                intent.clipData = ClipData.newRawUri("", photoUri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }

            //Brings up the native camera to capture the image
            if (this.activity != null) startActivityForResult(intent, 1)
        } else {
            // The storage state is included to help explain why the file could not be created.
            reportError("Unable to create image file -- photo file is null -- storage state is ${Environment.getExternalStorageState()} -- initTakePictureActivity() -- BaseUploadPhotoFragment.kt")
            UtilityMethods.showToastIfNotEmpty(this.getString(R.string.unable_to_create_image_file))
        }
    }

    fun onPermissionResult(isGranted : Boolean, permission : String, TAG : String) {
        if (isGranted) {
            // Permission granted
            showPictureDialog(TAG)
        } else {
            Toast.makeText(this.context, this.getString(R.string.camera_permission_declined), Toast.LENGTH_SHORT).show()
        }
    }

    fun requestCameraPermission() {
        val permission = Manifest.permission.CAMERA
        permissionLauncher.launch(permission)
    }

    /**
     * Sends the message through ApiService; the callback ignores both success and error.
     */
    open fun reportError(logMessage : String) {
        val callback = UploadResponseCallback()
        val apiService = ApiService(SMApplication.instance.context)
        apiService.reportCrash(logMessage, callback)
    }
    class UploadResponseCallback : PositionedCallback {
        override fun onItemPositioned(responseObj: Any, success: Int) {
        }
        override fun onEvent(error: JsonRpcError) {
        }

    }
}
