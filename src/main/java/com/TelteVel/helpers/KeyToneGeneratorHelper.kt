/*
 * Maps dialpad characters to DTMF tones; startTone begins a tone that sounds until stopTone, so
 * the two are paired on key down and key up.
 */
package com.TelteVel.helpers

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * Plays the DTMF tone of a dialpad key while it is held, on the DTMF stream (so the ringer volume and silent mode
 * apply).
 */
class KeyToneGeneratorHelper(private val context: Context) {
    /**
     * One generator shared by all keys; if its constructor throws, it stays null and both methods
     * do nothing.
     */
    private val toneGenerator: ToneGenerator? = try {
        ToneGenerator(AudioManager.STREAM_DTMF, TONE_VOLUME)
    } catch (e: RuntimeException) {
        // No audio for tones on this device: keys stay silent.
        null
    }

    fun startTone(keyChar: Char) {
        // Characters other than 0-9, * and # play nothing.
        val tone = toneOf(keyChar) ?: return
        // The ringer mode is read on every press, so a change takes effect at once.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Silent and vibrate modes play no key tones.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) return
        toneGenerator?.startTone(tone)
    }

    fun stopTone() {
        toneGenerator?.stopTone()
    }

    private fun toneOf(keyChar: Char): Int? = when (keyChar) {
        '0' -> ToneGenerator.TONE_DTMF_0
        '1' -> ToneGenerator.TONE_DTMF_1
        '2' -> ToneGenerator.TONE_DTMF_2
        '3' -> ToneGenerator.TONE_DTMF_3
        '4' -> ToneGenerator.TONE_DTMF_4
        '5' -> ToneGenerator.TONE_DTMF_5
        '6' -> ToneGenerator.TONE_DTMF_6
        '7' -> ToneGenerator.TONE_DTMF_7
        '8' -> ToneGenerator.TONE_DTMF_8
        '9' -> ToneGenerator.TONE_DTMF_9
        '*' -> ToneGenerator.TONE_DTMF_S
        '#' -> ToneGenerator.TONE_DTMF_P
        else -> null
    }

    companion object {
        /**
         * On ToneGenerator's 0 to 100 scale, relative to the DTMF stream volume.
         */
        private const val TONE_VOLUME = 80
    }
}
