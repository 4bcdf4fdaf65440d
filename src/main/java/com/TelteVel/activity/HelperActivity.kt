/*
 * Runs a looping hint animation on a help screen. A hand image moves from the checked image to the
 * positive text and pulses, the text bounces, the hand slides back and pulses twice, the checked
 * image bounces, and then the cycle starts over. Each step starts the next one from its end
 * listener, so the six steps form a chain with no timer. The steps share the binding and the
 * animation fields, whether they are companion extension functions or member methods. The chain
 * starts only after the first layout, because every position is read from measured view
 * coordinates.
 */
package com.TelteVel.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.TelteVel.R
import com.TelteVel.databinding.ActivityHelperBinding
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.isTiramisuOrLater

class HelperActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHelperBinding
    /**
     * Holds the step-one animator. It is replaced on every loop, so only the latest instance is
     * kept, and onDestroy can reach it.
     */
    private var firstAnimation: ObjectAnimator? = null
    private var secondAnimation: ObjectAnimator? = null
    private var thirdAnimation: Animation? = null
    private var fourReverseAnimation: ObjectAnimator? = null
    private var fiveReverseAnimation: ObjectAnimator? = null
    private var sixAnimation: Animation? = null

    companion object {

        /*** Animate hand first time ***/
        private fun HelperActivity.animateFirst() {

            // Worked example with assumed sizes: imgChecked.x 100, width 41, small padding 50 and
            // large padding 60 give startX = 100 + 20 (integer width / 2) + 50 - 10 + 60 = 220.
            val positiveSmallPadding = resources.getDimensionPixelSize(R.dimen.margin_20dp)
            val positiveLargePadding = resources.getDimensionPixelSize(R.dimen.margin_25dp)

            val startX =
                binding.imgChecked.x + binding.imgChecked.width / 2 + positiveSmallPadding - 10 + positiveLargePadding
            // The vertical start uses layout1's y combined with imgChecked's half height, not
            // imgChecked's own y.
            val startY =
                binding.layout1.y + binding.imgChecked.height / 2 - 10 + positiveLargePadding

            // The hand is placed at the start point before animating, so on each later loop it
            // jumps back here from wherever the last step left it.
            binding.imgHand.x = startX
            binding.imgHand.y = startY

            val endX =
                binding.txtPositive.x + binding.txtPositive.width / 2 + positiveLargePadding
            val endY =
                binding.txtPositive.y + binding.txtPositive.height / 2 + positiveLargePadding

            // ObjectAnimator finds the "x" and "y" properties by name through the view's setX and
            // setY, so both axes move together in one animator.
            val animatorX = PropertyValuesHolder.ofFloat("x", startX, endX)
            val animatorY = PropertyValuesHolder.ofFloat("y", startY, endY)

            firstAnimation =
                ObjectAnimator.ofPropertyValuesHolder(binding.imgHand, animatorX, animatorY)

            firstAnimation!!.duration = 500L

            // Only the end callback matters here. It hands control to the scale pulse of step two.
            firstAnimation!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    animationSecondBouncing()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })


            firstAnimation!!.start()
        }


        /*** Animate hand fourth time reverse ***/
        private fun HelperActivity.animateFourReverse() {

            // Starts from the hand's current position, which is the end point of step one.
            val startX = binding.imgHand.x
            val startY = binding.imgHand.y

            val positiveLargePadding = resources.getDimensionPixelSize(R.dimen.margin_25dp)
            val positiveSmallPadding = resources.getDimensionPixelSize(R.dimen.margin_20dp)

            // This repeats the start formula of animateFirst, so the hand returns exactly to where
            // the cycle began.
            val endX = binding.imgChecked.x +
                    binding.imgChecked.width / 2 + positiveSmallPadding - 10 +
                    positiveLargePadding
            val endY =
                binding.layout1.y + binding.imgChecked.height / 2 - 10 +
                        positiveLargePadding

            val animatorX = PropertyValuesHolder.ofFloat("x", startX, endX)
            val animatorY = PropertyValuesHolder.ofFloat("y", startY, endY)

            fourReverseAnimation =
                ObjectAnimator.ofPropertyValuesHolder(binding.imgHand, animatorX, animatorY)

            fourReverseAnimation!!.duration = 1000L

            fourReverseAnimation!!.addListener(object : Animator.AnimatorListener {
                // As the 1000 ms return starts, the hand fades out over 150 ms and becomes GONE,
                // so most of the slide back is hidden.
                override fun onAnimationStart(animation: Animator) {
                    binding.imgHand.animate().alpha(0f).setDuration(150)
                        .withEndAction {
                            binding.imgHand.visibility = View.GONE
                        }.start()
                }

                // Visibility is restored before the 150 ms fade-in, because a GONE view would not
                // show the alpha change.
                override fun onAnimationEnd(animation: Animator) {
                    binding.imgHand.animate().alpha(1f).setDuration(150)
                        .withStartAction {
                            binding.imgHand.visibility = View.VISIBLE
                        }.start()
                    animationFiveHandBouncing()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })


            fourReverseAnimation!!.start()
        }


        /*** Animate hand fifth time bouncing ***/
        private fun HelperActivity.animationFiveHandBouncing() {
            // Apply bounce
            val scaleDownX = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f, 0.8f, 1f)
            val scaleDownY = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f, 0.8f, 1f)

            fiveReverseAnimation =
                ObjectAnimator.ofPropertyValuesHolder(binding.imgHand, scaleDownX, scaleDownY)

            fiveReverseAnimation!!.duration = 350

            // The listener is attached just after start(). It still gets the end callback, because
            // the animation cannot finish before this synchronous code returns.
            fiveReverseAnimation!!.start()

            fiveReverseAnimation!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    animationSixCheckedBouncing()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

    }


    /*** Animate hand second time scale bouncing ***/
    private fun animationSecondBouncing() {
        // Apply bounce
        val scaleDownX = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f)
        // A single 200 ms pulse. The hand snaps to 0.8 scale, then grows back to full size.
        val scaleDownY = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f)

        secondAnimation =
            ObjectAnimator.ofPropertyValuesHolder(binding.imgHand, scaleDownX, scaleDownY)

        secondAnimation!!.duration = 200

        secondAnimation!!.start()

        secondAnimation!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                animationThirdBouncing()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }


    /*** Animate txt positive with bouncing ***/
    private fun animationThirdBouncing() {
        // A new view Animation is loaded from the bounce resource on every cycle and replaces the
        // previous one in the field.
        thirdAnimation = AnimationUtils.loadAnimation(this@HelperActivity, R.animator.bounce)

        thirdAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                // When the text bounce ends, the hand begins its trip back to the checked image.
                animateFourReverse()
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })

        binding.txtPositive.startAnimation(thirdAnimation)
    }


    /*** Animate checked img with bouncing ***/
    private fun animationSixCheckedBouncing() {
        sixAnimation = AnimationUtils.loadAnimation(this@HelperActivity, R.animator.bounce)

        sixAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                // Closes the loop, so the sequence keeps repeating while the activity exists.
                animateFirst()
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })

        binding.imgChecked.startAnimation(sixAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing and the inset listener below are both applied only when
        // isTiramisuOrLater() returns true.
        if (isTiramisuOrLater()) {
            enableEdgeToEdge()
        }
        binding = ActivityHelperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isTiramisuOrLater()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the left and right system bar insets become padding. Top and bottom stay
                // zero, so content can extend under the status and navigation bars.
                v.setPadding(systemBars.left, 0, systemBars.right, 0)
                insets
            }
        }

        FirebaseEvent.logEvent(this, "help_onCreate")
        // The title string is a format that receives the app name.
        binding.txtTitle.text = getString(R.string.str_set_as_default_title, getString(R.string.app_name))


        /*** Start First Animation ***/
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs on the first global layout, when the views have real x, y, width and
                // height. Before that the computed points would all be zero-based.
                animateFirst()
                // Removes itself so the chain starts exactly once. Otherwise each later layout
                // pass would start another parallel chain.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        binding.buttonOk.setOnClickListener(ActivityClickListener(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels each stored animation that has been created. Null fields from steps that never
        // ran are skipped.
        try {
            firstAnimation?.cancel()
            secondAnimation?.cancel()
            thirdAnimation?.cancel()
            fourReverseAnimation?.cancel()
            fiveReverseAnimation?.cancel()
            sixAnimation?.cancel()
        } catch (e: Exception) {
            // Any exception thrown while cancelling is only printed, so the activity still
            // finishes being destroyed.
            e.printStackTrace()
        }
    }


}
