/*
 * Shows one image from the "file_path" fragment argument as a page of a pager. The image is loaded
 * into two image views, one for portrait and one for landscape. Only the view matching the current
 * orientation is visible, both when the view is created and on each configuration change.
 */
package com.module.albums.fragment.viewpager

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.glide.generated.ImageLoader
import com.module.albums.R
import com.module.albums.databinding.FragmentAlbumsImagePagerBinding
import com.module.albums.fragment.AlbumsBaseFragment
import app.core.ActivityUtils

/**
 * 照片轮播滑动界面, 照片预览
 */
class ImagePagerFragment : AlbumsBaseFragment() {

    /**
     * Read from the "file_path" argument in onViewCreated. It stays null when the argument is
     * missing, and then nothing is loaded.
     */
    var filePath: String? = null

    lateinit var binding: FragmentAlbumsImagePagerBinding

    /**
     * This only flips visibility. No reload is needed because onViewCreated already loaded the
     * image into both views.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (ActivityUtils.isPortrait()) {
            binding.ivCover.visibility = View.VISIBLE
            binding.ivCoverLand.visibility = View.GONE
        } else {
            binding.ivCover.visibility = View.GONE
            binding.ivCoverLand.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.fragment_albums_image_pager, container, false)
        binding = FragmentAlbumsImagePagerBinding.bind(contentView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filePath = arguments?.getString("file_path")
        filePath?.let {
            ImageLoader.loadImage(requireContext(), it, binding.ivCover)
            ImageLoader.loadImage(requireContext(), it, binding.ivCoverLand)
        }

        if (ActivityUtils.isPortrait()) {
            binding.ivCover.visibility = View.VISIBLE
            binding.ivCoverLand.visibility = View.GONE
        } else {
            binding.ivCover.visibility = View.GONE
            binding.ivCoverLand.visibility = View.VISIBLE
        }
    }
}
