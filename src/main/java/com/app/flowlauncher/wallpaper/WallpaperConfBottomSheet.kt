package com.app.flowlauncher.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.databinding.WallConfirmationBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Confirms what to do with the wallpaper the host screen has selected: set it as the device
 * wallpaper or save it to the gallery. The work itself is left to the host activity; the older
 * WallpaperActivity can only set, so the save row is hidden there.
 */
class WallpaperConfBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: WallConfirmationBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WallConfirmationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity !is WallpaperActivityV2) {
            binding.saveImg.visibility = View.GONE
            binding.saveImgBg.visibility = View.GONE
            binding.saveImgDec.visibility = View.GONE
        }
        binding.changeWallButton.setOnClickListener {
            when (val host = activity) {
                is WallpaperActivityV2 -> host.setWallpaper()
                is WallpaperActivity -> host.changeWallpaper()
            }
            dismissAllowingStateLoss()
        }
        val save = View.OnClickListener {
            (activity as? WallpaperActivityV2)?.downloadImage()
            dismissAllowingStateLoss()
        }
        binding.saveImg.setOnClickListener(save)
        binding.saveImgBg.setOnClickListener(save)
    }
}
