/*
 * Shows the paths from the media store in a three-column grid and, on a tap, opens the background
 * editor with the picked path. createBinding inflates the grid, loads every path once and wires
 * the click to onPhotoPicked. That method forwards the url and name stored by newInstance together
 * with the path, closes this fragment, and also finishes the host activity when from names the
 * editor. When the router creates the fragment by its route path without arguments, the forwarded
 * url and name are null.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.module_photo.R
import com.mc.cpyr.module_photo.databinding.PhotoGridBinding

/**
 * The device's photos, newest first; the photo tapped is the face picture of the background
 * editor, opened with this fragment's current_image_url / current_image_name.
 */
@Route(path = "/change/background/gallery")
class GalleryDialogFragment : BaseDialogFragment() {

    /**
     * Items are file paths; Glide loads each one into item_image, with the layout and id taken
     * from module_photo's R.
     */
    private class PhotoAdapter(paths: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.photo_item_image, paths) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView = holder.getView<ImageView>(R.id.item_image)
            Glide.with(imageView).load(item).into(imageView)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = PhotoGridBinding.inflate(inflater, container, false)
        // The media query runs here on the calling thread while the view is built, before the grid
        // appears.
        val adapter = PhotoAdapter(loadPhotos())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        // The path is read from the adapter's own list by the tapped position.
        adapter.setOnItemClickListener { _, _, position -> onPhotoPicked(adapter.data[position]) }
        return binding
    }

    private fun loadPhotos(): MutableList<String> {
        val paths = ArrayList<String>()
        // DATA yields a file path, not a content Uri; rows where it is null are skipped.
        @Suppress("DEPRECATION")
        val column = MediaStore.Images.Media.DATA
        // query can return null, which leaves the list empty; use closes the cursor even if
        // reading throws.
        requireContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(column), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) cursor.getString(0)?.let { paths.add(it) }
        }
        return paths
    }

    private fun onPhotoPicked(path: String) {
        setResultCode(1)
        // The editor receives the url and name handed to newInstance (null if absent) and the
        // tapped path as select_face_image.
        ARouter.getInstance().build("/change/background/edit")
            .withString("current_image_url", arguments?.getString("current_image_url"))
            .withString("current_image_name", arguments?.getString("current_image_name"))
            .withString("select_face_image", path)
            .navigation(requireActivity())
        // Shown as a dialog it dismisses, and dismissAllowingStateLoss does not throw if state was
        // already saved; embedded, it pops the back stack instead.
        if (showsDialog) dismissAllowingStateLoss() else parentFragmentManager.popBackStack()
        // The editor it was opened from gives way to the editor of the picked face.
        if (arguments?.getString("from") == "ChangeBgEditActivity") requireActivity().finish()
    }

    companion object {
        @JvmStatic
        fun newInstance(from: String, imageUrl: String?, imageName: String?): GalleryDialogFragment = GalleryDialogFragment().apply {
            arguments = Bundle().apply {
                putString("from", from)
                putString("current_image_url", imageUrl)
                putString("current_image_name", imageName)
            }
        }
    }
}
