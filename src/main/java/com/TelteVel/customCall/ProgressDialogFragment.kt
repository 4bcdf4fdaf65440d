/*
 * Inflates the spinner layout and makes its root consume touches.
 */
package com.TelteVel.customCall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.TelteVel.databinding.FragmentProgressDialogBinding

/**
 * A full-screen spinner laid over the crop screen while the crop is cut and saved. It swallows
 * touches so the frame can't be moved meanwhile; CustomCropActivity removes it when done.
 */
class ProgressDialogFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        val binding = FragmentProgressDialogBinding.inflate(inflater, container, false)
        // A clickable view consumes taps itself, so they never reach the crop view underneath.
        binding.root.isClickable = true
        return binding.root
    }
}
