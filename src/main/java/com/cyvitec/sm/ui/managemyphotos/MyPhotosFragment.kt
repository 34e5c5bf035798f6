/*
 * Shows the member's own photos in a three-column grid fed by the activity-wide ProfileViewModel:
 * getCombinedState delivers a SubscriptionInfo, which showPhotos flattens into the photos list
 * behind the adapter. The adapter's first cell calls requestCameraPermission from the base class,
 * and the picked or captured image comes back through onActivityResult, which uploads it as a
 * public photo. Each emission of the upload state reloads the list through refreshPhotos, and a
 * tapped photo opens EditPictureActivity.
 */
package com.cyvitec.sm.ui.managemyphotos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPhotoBinding
import app.binding.RecyclerBinding2
import app.config.UtilityMethods
import app.navigation.ActivityLauncher
import com.bumptech.glide.Glide
import com.cyvitec.sm.R
import com.cyvitec.sm.model.ListPictures
import com.cyvitec.sm.model.SubscriptionInfo
import com.cyvitec.sm.ui.editpicture.EditPictureActivity
import parcel.ParcelableWrapper
import profile.ProfileViewModel

/**
 * The member's own photos (primary, public, then private) in a grid, with a first cell that adds
 * a photo from the camera or the gallery. Tapping a photo opens it in the picture editor.
 */
class MyPhotosFragment : BaseUploadPhotoFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold views
     * after they are destroyed.
     */
    private var binding: RecyclerBinding2? = null
    /**
     * Backs the adapter: cell n shows photos[n - 1], because cell 0 is the add-photo cell.
     */
    private val photos = mutableListOf<ListPictures.Pictures.Picture>()
    private val adapter = PhotosAdapter()

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * loads and uploads.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = RecyclerBinding2.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.recyclerView?.adapter = adapter
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Fetches the photo list again, e.g. after the editor changed or deleted a photo. */
    fun refreshPhotos() {
        viewModel.loadSubscription()
    }

    private fun observeViewModel() {
        // Observers are tied to the view's lifecycle, so they stop at onDestroyView and are added
        // again for a new view; a null loading value counts as not loading.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) showProgressSafely() else hideProgressSafely()
        }
        viewModel.result.observe(viewLifecycleOwner) { message ->
            (message as? String)?.let(UtilityMethods::showToastIfNotEmpty)
        }
        // A value that is not a SubscriptionInfo is dropped and leaves the grid unchanged.
        viewModel.getCombinedState().observe(viewLifecycleOwner) { info ->
            (info as? SubscriptionInfo)?.let(::showPhotos)
        }
        // Each finished upload reloads the list, so the new photo shows up.
        viewModel.getUploadState().observe(viewLifecycleOwner) { refreshPhotos() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun showPhotos(info: SubscriptionInfo) {
        // The list is rebuilt from scratch: first item, then entries, then extras, with null parts
        // adding nothing; 1 + 2 + 3 photos fill cells 1 to 6 after the add cell.
        photos.clear()
        info.firstItem?.let(photos::add)
        photos.addAll(info.entries.orEmpty() as List<ListPictures.Pictures.Picture>)
        photos.addAll(info.extras.orEmpty() as List<ListPictures.Pictures.Picture>)
        // Every cell is redrawn, including the add cell.
        adapter.notifyDataSetChanged()
    }

    private fun openEditPicture(picture: ListPictures.Pictures.Picture) {
        ActivityLauncher.startActivity(
            requireActivity(), EditPictureActivity::class.java,
            *arrayOf("picture" to ParcelableWrapper.wrap(picture), "sender" to MyPhotosFragment::class.java.simpleName)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result uploads nothing.
        if (resultCode != Activity.RESULT_OK) return
        // Request code 2 carries the picked image; the camera (1) wrote to photoUri.
        if (requestCode == 2) data?.data?.let { photoUri = it }
        // A local copy lets the null check hold for the call below even though photoUri is a
        // mutable property.
        val uri = photoUri
        if (uri != null) {
            // Every added photo is uploaded as "public"; the upload observer then reloads the
            // grid.
            viewModel.uploadPicture(uri, "public")
        } else {
            reportError("No image uri found in onActivityResult() - MyPhotosFragment.kt")
            UtilityMethods.showToastIfNotEmpty(getString(R.string.invalid_post_params))
        }
        // Cleared after each handled result so a later result cannot upload the same image again.
        photoUri = null
    }

    /**
     * The first cell offers a new photo; the others show the photos with their captions.
     */
    private inner class PhotosAdapter : RecyclerView.Adapter<PhotosAdapter.Holder>() {
        /**
         * One more than the photos, for the add cell: an empty list still shows 1 cell, 3 photos
         * give 4.
         */
        override fun getItemCount(): Int = photos.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cell = holder.binding
            if (position == 0) {
                // Holders are recycled, so a cell that showed a photo must have its image load
                // cancelled and cleared, and its subtitle removed, before it becomes the add cell.
                Glide.with(cell.imageView).clear(cell.imageView)
                cell.titleText.setText(R.string.choose_picture)
                cell.subtitleText.text = null
                // The click listener is set on every bind because a recycled holder still carries
                // the listener of its previous position.
                cell.root.setOnClickListener { requestCameraPermission() }
            } else {
                // Shifted by one for the add cell: position 3 shows photos[2].
                val picture = photos[position - 1]
                Glide.with(cell.imageView).load(picture.url).into(cell.imageView)
                cell.titleText.text = picture.caption
                cell.subtitleText.text = picture.type
                cell.root.setOnClickListener { openEditPicture(picture) }
            }
        }

        inner class Holder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance(): MyPhotosFragment = MyPhotosFragment()
    }
}
