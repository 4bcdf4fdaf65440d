/*
 * Hosts three tabs (favorites, recent calls, contacts) as fragments in one container, showing one
 * and hiding the others. fragmentSelected points at the shown tab, and contacts, search text and
 * bar hide/show requests are routed to it. onCreate builds everything in a fixed order: window
 * insets, the binding, the view model whose contact list feeds the shown tab, the fragments, and
 * then the bottom navigation whose listener calls selectTab. Depending on permissions and config
 * it also starts call-log monitoring and contact fetching, may open the dial pad or request the
 * call-screening role, and fetches remote ad settings on a background coroutine. The search bar is
 * opened and closed with a circular reveal by toggleSearchBar, and while isSearchOpen is true,
 * back closes the search before it finishes the activity.
 */
package com.TelteVel.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.role.RoleManager
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.Dorvoto.Dorvoto
import com.Dorvoto.DorvotoInitErrors
import com.Dorvoto.DorvotoInitListner
import com.Dorvoto.Constant.AdFormat
import com.TelteVel.Database.Contact
import com.TelteVel.R
import com.TelteVel.databinding.ActivityMainBinding
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.fragments.BaseFragment
import com.TelteVel.fragments.ContactsFragment
import com.TelteVel.fragments.FavoritesFragment
import com.TelteVel.fragments.RecentFragment
import com.TelteVel.helpers.BaseConfig
import com.TelteVel.helpers.ContactFetcher
import com.TelteVel.helpers.Events
import com.TelteVel.helpers.postRefreshIntEvent
import com.TelteVel.interfaces.OnFragmentClickedListener
import com.TelteVel.observer.CallLogObserver
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.config
import com.TelteVel.utility.hasCallLogPermission
import com.TelteVel.utility.hasContactsPermission
import com.TelteVel.utility.hasPhonePermission
import com.TelteVel.utility.isAdsAllowed
import com.TelteVel.utility.isDarkTheme
import com.TelteVel.utility.isDefaultDialer
import com.TelteVel.utility.isQOrLater
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.viewModels.MainScreenViewModel
import com.TelteVel.viewModels.MyViewModelFactory
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.hypot

class MainActivity : BaseActivity() {

    companion object {
        const val favoritesTabIndex = 0 // Tab index for favorites fragment

        /** Focus on the search field marks the search as open, so back closes it first. */
        @JvmStatic
        fun onSearchFocusChanged(activity: MainActivity, hasFocus: Boolean) {
            if (hasFocus) activity.isSearchOpen = true
        }

        /** Hands the shown tab the latest contacts. */
        fun updateFragmentList(activity: MainActivity, contacts: ArrayList<Contact>) {
            activity.fragmentSelected?.setContacts(contacts)
        }
    }

    private val eventBus: EventBus? = EventBus.getDefault()
    /**
     * The tab that is currently shown. Contact updates, search queries and the click listener go
     * only to this fragment; hidden tabs get fresh contacts when selectTab shows them.
     */
    private var fragmentSelected: BaseFragment? = null
    private var callLogObserver: CallLogObserver? = null
    /**
     * Last text typed in etSearch, kept in step by the TextWatcher in onCreate.
     */
    var searchText = ""
    private var isSearchOpen = false
    private var selectedTabIndex: Int = 0 // 0 = Favorites, 1 = Recent, 2 = Contacts
    /**
     * True once the dial pad has been opened automatically. It is saved in onSaveInstanceState so
     * that recreating the activity, for example on rotation, does not open it again.
     */
    private var launchedDialer: Boolean = false
    private var recentFragment: RecentFragment? = null
    private var contactsFragment: ContactsFragment? = null
    private var favoritesFragment: FavoritesFragment? = null
    private var fetchAdsDataDone = false
    lateinit var binding: ActivityMainBinding
    private lateinit var mainScreenViewModel: MainScreenViewModel
    private lateinit var menuProTextView: AppCompatImageView
    private var proAnimatorSet: AnimatorSet? = null

    /**
     * Bottom navigation selections go through selectTab. Its Boolean result tells the bar whether
     * to mark the item as checked.
     */
    private val bottomNavListener = NavigationBarView.OnItemSelectedListener { item ->
        selectTab(item as MenuItemImpl)
    }

    /**
     * Lets the shown fragment hide or restore the bottom bar and the FAB.
     */
    private val fragmentClickedListener = object : OnFragmentClickedListener {
        override fun onFragmentClicked(hideBars: Boolean) {
            // Hiding slides the bar down by its own height over 200 ms. For example, a 168 px bar
            // moves to translationY 168, just off its bottom edge. MainBottomBarRunnable runs with
            // code 1 at the start and code 2 at the end.
            if (hideBars) {
                binding.bottomBar.animate()
                    .translationY(binding.bottomBar.height.toFloat())
                    .setDuration(200)
                    .withStartAction(MainBottomBarRunnable(this@MainActivity, 1))
                    .withEndAction(MainBottomBarRunnable(this@MainActivity, 2))
                    .start()
                (binding.fabAction as View).hide()
            } else {
                (binding.fabAction as View).show()
                // Showing brings the FAB back first and then slides the bar to its resting
                // position at translationY 0.
                binding.bottomBar.animate()
                    .translationY(0f)
                    .setDuration(200)
                    .withStartAction(MainBottomBarRunnable(this@MainActivity, 3))
                    .start()
            }
        }
    }

    /**
     * Edge-to-edge is enabled only on API 33 and later. The root inset listener in onCreate is
     * attached under the same check, so insets are handled only where edge-to-edge is on.
     */
    private fun setupWindowInsets() {
        if (isTiramisuOrLater()) {
            val statusBarColor = getColor(R.color.color_bg_all)

            // Dark themes force a dark bar style. Otherwise auto lets the system choose, using the
            // same background color for both the light and the dark scrim.
            val systemBarStyle = if (isDarkTheme(this)) {
                SystemBarStyle.dark(statusBarColor)
            } else {
                SystemBarStyle.auto(statusBarColor, statusBarColor)
            }
            enableEdgeToEdge(navigationBarStyle = systemBarStyle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContentView so that the window flags are in place before the first
        // layout.
        setupWindowInsets()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pairs with setupWindowInsets: only when edge-to-edge is active does the root view need
        // to consume the system bar insets itself.
        if (isTiramisuOrLater()) {
            // Apply window insets to the root view
            ViewCompat.setOnApplyWindowInsetsListener(binding.main, MainActivityListeners(this))
        }

        FirebaseEvent.logEvent(this, "main_onCreate")
        eventBus!!.register(this)

        mainScreenViewModel = ViewModelProvider(
            this, MyViewModelFactory(
                application
            )
        ).get(MainScreenViewModel::class)

        // Each new contact list goes straight to the visible tab.
        mainScreenViewModel.dataContact.observe(this) {
            fragmentSelected?.setContacts(it!!)
        }

        // Determine which tab to select
        selectedTabIndex = when {
            // The saved tab wins over config. Otherwise a defaultTab of 4 means "reopen the last
            // tab", for example lastUsedViewPage 1 gives Recent, and any other defaultTab value is
            // used directly.
            savedInstanceState != null -> savedInstanceState.getInt(
                "selectedTabIndex"
            )
            config.defaultTab == 4 -> config.lastUsedViewPage
            else -> config.defaultTab
        }

        // Posted, so it runs after appBar has been attached and laid out.
        binding.appBar.post(MainBottomBarRunnable(this@MainActivity, 0))

        // Set listener for search text changes
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Fires on every edit, including setText("") elsewhere in this class, so clearing the
            // field also sends an empty query to the shown tab.
            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString()
                fragmentSelected?.onSearchQueryChanged(searchText)
            }
        })

        // The menu has to be inflated here, because the menu_pro lookup at the end of onCreate and
        // updateOptionMenu both expect these items to exist.
        binding.toolbar.inflateMenu(R.menu.main_top_menu)

        // Setup click listeners
        binding.ivCancel.setOnClickListener {
            // setText("") runs the TextWatcher, which sets searchText to an empty string, so the
            // next call also passes "". toggleSearchBar then closes the bar, because it is
            // visible.
            binding.etSearch.setText("")
            fragmentSelected?.onSearchQueryChanged(searchText)
            toggleSearchBar()
        }
        binding.toolbar.setOnMenuItemClickListener(MainActivityListeners(this))

        // Initialize or retrieve existing fragments
        recentFragment = supportFragmentManager.findFragmentByTag("RecentFragment") as? RecentFragment ?: RecentFragment()
        contactsFragment = supportFragmentManager.findFragmentByTag("ContactsFragment") as? ContactsFragment ?: ContactsFragment()
        favoritesFragment = supportFragmentManager.findFragmentByTag("FavoritesFragment") as? FavoritesFragment ?: FavoritesFragment()

        // Add fragments if they aren't already added
        if (supportFragmentManager.findFragmentByTag("FavoritesFragment") == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, favoritesFragment!!, "FavoritesFragment")
                commit()
            }
        }
        if (supportFragmentManager.findFragmentByTag("RecentFragment") == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, recentFragment!!, "RecentFragment")
                commit()
            }
        }
        if (supportFragmentManager.findFragmentByTag("ContactsFragment") == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, contactsFragment!!, "ContactsFragment")
                commit()
            }
        }

        // Hide all fragments initially
        supportFragmentManager.beginTransaction().apply {
            hide(favoritesFragment!!)
            hide(recentFragment!!)
            hide(contactsFragment!!)
            commit()
        }

        // Setup bottom navigation
        binding.bottomBar.setOnItemSelectedListener(bottomNavListener)

        // Set selected item & active fragment
        when (selectedTabIndex) {
            0 -> {
                // selectTab returns at once for an item that is already checked. This branch
                // therefore shows the favorites fragment, wires its listener and sets the title
                // itself instead of relying on the navigation listener.
                binding.bottomBar.setSelectedItemId(R.id.navigation_favorites)
                // Show the default fragment (favorites)
                fragmentSelected = favoritesFragment
                supportFragmentManager.beginTransaction().apply {
                    show(fragmentSelected!!)
                    commit()
                }
                fragmentSelected!!.setFragmentClickedListener(fragmentClickedListener)

                // Update UI
                binding.tvTitle.text = ContextCompat.getString(this@MainActivity,R.string.favorites_tab
                )
                updateOptionMenu(favoritesFragment)
            }
            1 -> binding.bottomBar.setSelectedItemId(R.id.navigation_recent)
            else -> binding.bottomBar.setSelectedItemId(R.id.navigation_contacts)
        }

        // FAB action
        binding.fabAction.setOnClickListener(MainActivityClickListener(this, 0))

        // Start call log monitoring
        registerCallLogObserver()

        // Initialize contact fetcher
        if (hasPhonePermission(this) && hasContactsPermission(this)) {
            // Contacts are only initialized when both the phone and the contacts permission are
            // already held. onPermissionGranted repeats this once they are granted.
            ContactFetcher.initialize(application)
        }

        // Always restore launchedDialer state
        launchedDialer = savedInstanceState?.getBoolean("open_dial_pad_launch") ?: false

        // The dial pad opens automatically only for the default dialer, only when the launch
        // option is on, and at most once across recreations thanks to launchedDialer.
        if (isDefaultDialer(this) && config.isOpenDialPadLaunch && !launchedDialer) {
            startActivity(Intent(this, DialpadActivity::class.java).putExtra("isOpenActivityFrom", 0))
            launchedDialer = true
        }

        // The call-screening request is made only when blocking unknown numbers is enabled and the
        // automatic dial pad launch is off, on Android Q and later.
        if (isQOrLater() && isDefaultDialer(this) && config.isBlockUnknownNumber && !config.isOpenDialPadLaunch) {
            requestDefaultDialer()
        }

        if (isAdsAllowed(this) && !fetchAdsDataDone) {
            // Get Remote Config instance
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            // A minimum fetch interval of 3600 seconds means remote values are fetched from the
            // server at most once an hour and otherwise come from the cache.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)

            // Fetch and activate values from Firebase
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // If the fetch fails, the coroutine stops silently and every stored config
                    // value is left as it was.
                    remoteConfig.fetchAndActivate().await()
                } catch (e: Exception) {
                    return@launch
                }

                try {
                    val adsData = remoteConfig.getString("ads_data")
                    val adsDataCall = remoteConfig.getString("ads_data_call")
                    // toInt throws on an empty or non-numeric value. The catch below then skips
                    // the remaining steps, so adsData is neither saved nor passed on to
                    // initialize.
                    BaseConfig.callEndInterFreq = remoteConfig.getString("interstitial_callEnd_freq").toInt()
                    // Empty remote strings leave the values already stored in config unchanged.
                    if (adsDataCall.isNotEmpty()) config.adsDataCall = adsDataCall
                    if (adsData.isNotEmpty()) {
                        config.adsData = adsData
                        fetchAdsDataDone = true
                        // Called only when a non-empty adsData is available. It is given that
                        // string together with the interstitial, banner and native formats.
                        Dorvoto.initialize(
                            applicationContext,
                            adsData,
                            listOf(
                                AdFormat.Interstitial,
                                AdFormat.Banner,
                                AdFormat.Native
                            ),
                            object : DorvotoInitListner {
                                override fun onInitComplete() {
                                }

                                override fun onInitFailed(errorType: DorvotoInitErrors) {
                                }

                                override fun onSubSdkInitUpdate(message: String) {
                                }
                            })
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back closes an open search first: it clears the query, which also notifies the
                // tab through the TextWatcher, and restores the title without the reveal
                // animation.
                if (isSearchOpen) {
                    isSearchOpen = false
                    binding.etSearch.setText("")
                    showTitle()
                } else {
                    finish()
                }
            }
        })

        // Initialize gradient color animation for "Pro" icon
        val menuItem = binding.toolbar.menu.findItem(R.id.menu_pro)
        // Replaces the menu item's view with a custom layout. Without a root view, the layout's
        // root params are not applied.
        menuItem.setActionView(layoutInflater.inflate(R.layout.custom_menu_pro, null))

        val actionView = menuItem.actionView
        actionView?.findViewById<AppCompatImageView>(R.id.ivPro)?.let {
            menuProTextView = it

            // Blends through the three gradient colors over one second and then reverses forever.
            // A full start → end → start cycle therefore takes about two seconds, with each frame
            // handed to TintColorAnimatorListener along with the icon view.
            val colorAnimator = ValueAnimator.ofArgb(
                getColor(R.color.gradient_start_blue),
                getColor(R.color.gradient_center_blue),
                getColor(R.color.gradient_end_cyan)
            ).apply {
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener(TintColorAnimatorListener(it))
            }

            AnimatorSet().apply {
                playTogether(colorAnimator)
                start()
            }.also { proAnimatorSet = it }.start()

            // Tapping the whole action view, not only the icon, goes to MainActivityClickListener
            // with code 2.
            actionView.setOnClickListener(MainActivityClickListener(this, 2))
        }
    }

    override fun onPermissionNotGranted() {
        showPermissionDialog(this)
    }

    override fun onPermissionDenied() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
        callLogObserver?.unregister()
        // The color animation repeats without end, so it is cancelled here and the reference
        // dropped so that it stops updating the icon.
        proAnimatorSet?.cancel()
        proAnimatorSet = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate and re-reads the same key written by onSaveInstanceState. Only the
        // stored index changes; the fragment already shown stays as it is.
        selectedTabIndex = savedInstanceState.getInt("selectedTabIndex")
    }

    override fun onResume() {
        super.onResume()
        // Contacts are refreshed on each return to the foreground, but only while the app is the
        // default dialer.
        if (isDefaultDialer(this)) {
            ContactFetcher.fetchContactsIfNeeded(null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedTabIndex", selectedTabIndex)
        outState.putBoolean("open_dial_pad_launch", launchedDialer)
    }

    /**
     * Watches the call log only when both the phone and the call-log permissions are held. A
     * main-looper Handler is passed in, and each change refreshes the recent-calls tab and posts a
     * refresh event with code 4.
     */
    fun registerCallLogObserver() {
        if (hasPhonePermission(this) && hasCallLogPermission(this)) {
            callLogObserver =
                CallLogObserver(
                    contentResolver, Handler(Looper.getMainLooper())
                ) {
                    recentFragment?.refreshRecentCalls()
                    postRefreshIntEvent(4)
                }
            callLogObserver?.register()
        }
    }

    /**
     * Hides all three tabs, then shows the one matching the item and updates the FAB icon, the
     * title and the saved last page. Returning false for an unknown item id leaves the navigation
     * selection unchanged.
     */
    fun selectTab(impl: MenuItemImpl): Boolean {
        if (impl.isChecked) return true

        // Hide all fragments first
        supportFragmentManager.beginTransaction().apply {
            hide(favoritesFragment!!)
            hide(recentFragment!!)
            hide(contactsFragment!!)
            commit()

        }

        when (impl.itemId) {
            R.id.navigation_favorites -> {
                // Saving lastUsedViewPage lets a defaultTab of 4 reopen this tab on the next
                // launch.
                config.lastUsedViewPage = favoritesTabIndex
                selectedTabIndex = favoritesTabIndex
                fragmentSelected = favoritesFragment
                binding.fabAction.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_dialpad, null)
                )
                binding.tvTitle.text = ContextCompat.getString(this@MainActivity,R.string.favorites_tab
                )
            }

            R.id.navigation_recent -> {
                config.lastUsedViewPage = 1
                selectedTabIndex = 1
                fragmentSelected = recentFragment
                binding.fabAction.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_dialpad, null)
                )
                binding.tvTitle.text = ContextCompat.getString(this@MainActivity,R.string.call_recent_tab
                )
            }

            R.id.navigation_contacts -> {
                config.lastUsedViewPage = 2
                selectedTabIndex = 2
                fragmentSelected = contactsFragment
                // Only the contacts tab gives the FAB the add-contact icon; the other two tabs use
                // the dial pad icon.
                binding.fabAction.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_addtocontact, null)
                )
                binding.tvTitle.text = ContextCompat.getString(this@MainActivity,R.string.contacts_tab
                )
            }

            else -> return false
        }

        // Show the selected fragment
        supportFragmentManager.beginTransaction().apply {
            show(fragmentSelected!!)
            commit()
        }
        fragmentSelected!!.setFragmentClickedListener(fragmentClickedListener)
        // The newly shown tab gets the current contact list, or an empty list before the view
        // model has delivered one, because LiveData updates only reach the tab that was shown at
        // the time.
        fragmentSelected!!.setContacts(mainScreenViewModel.dataContact.value ?: ArrayList())
        updateOptionMenu(fragmentSelected)
        return true
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, which the
     * Activity Result API requires.
     */
    private val setDefaultCallerActionForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityListeners(this))

    fun requestDefaultDialer() {
        // RoleManager exists only from Android Q, hence the version check even though the callers
        // already check it.
        if (isQOrLater()) {
            val roleManager = getSystemService(RoleManager::class.java)
            // Asks for the caller-ID (call screening) role that blocking unknown numbers needs, the
            // role MainActivityListeners checks in the result. Nothing is launched when the role
            // is unavailable or already held, so the result callback only runs after a real request.
            if (CompatHelper.isCallScreeningRoleAvailable(roleManager) && !CompatHelper.isCallScreeningRoleHeld(roleManager)) {
                val intent = CompatHelper.createRequestCallScreeningRoleIntent(roleManager)
                setDefaultCallerActionForResult.launch(intent)
            }
        }
    }

    /**
     * Falls back to the current tab when it is given null. Every item is shown except
     * menu_view_from, which is hidden on the recent-calls tab. It also closes any search and
     * clears leftover query text.
     */
    fun updateOptionMenu(fragment: BaseFragment?) {
        val frag = fragment ?: fragmentSelected
        val menu = binding.toolbar.menu

        menu.findItem(R.id.menu_search).setVisible(true)
        menu.findItem(R.id.menu_pro).setVisible(true)
        menu.findItem(R.id.menu_option).setVisible(true)
        menu.findItem(R.id.menu_view_from).setVisible(frag != recentFragment)
        showTitle()
        // Clearing only when text is present avoids firing the TextWatcher, and a query to the
        // tab, for a field that is already empty.
        if (!binding.etSearch.text.isNullOrEmpty()) binding.etSearch.setText("")
    }

    /**
     * Swaps the search bar for the title at once, with no animation, and brings the search menu
     * item back.
     */
    fun showTitle() {
        binding.rlSearch.hide()
        binding.tvTitle.show()
        binding.toolbar.menu.findItem(R.id.menu_search).setVisible(
            true
        )
    }

    fun toggleSearchBar() {
        // The reveal centers 48 dp in from the right edge, at half height. For example, with a
        // width of 1080 px and a density of 3, cx is 1080 − 144 = 936. A radius of hypot(width,
        // height), about 1093 px for 1080×168, reaches every corner from any center.
        val cx = binding.rlSearch.width - (48 * Resources.getSystem().displayMetrics.density).toInt()
        val cy = binding.rlSearch.height / 2
        val radius = hypot(binding.rlSearch.width.toDouble(), binding.rlSearch.height.toDouble()).toFloat()

        // Closing shrinks the reveal to zero and sets the bar to GONE only when the animation
        // ends, so the bar stays drawn until the circle has fully collapsed.
        if (binding.rlSearch.isVisible) {
            val anim = ViewAnimationUtils.createCircularReveal(binding.rlSearch, cx, cy, radius, 0f)
            anim.setDuration(400)
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.rlSearch.setVisibility(
                        View.GONE
                    )
                    binding.toolbar.menu.findItem(R.id.menu_search)
                        .setVisible(true)
                    binding.tvTitle.setVisibility(
                        View.VISIBLE
                    )
                }
            })
            anim.start()

            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        } else {
            // INVISIBLE rather than GONE, so the bar gets laid out and has real dimensions before
            // the reveal starts.
            binding.rlSearch.setVisibility(View.INVISIBLE)
            binding.rlSearch.getViewTreeObserver()
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself, so the reveal runs only once per opening.
                        // The center and radius are computed again here because the earlier values
                        // may have been read while the bar was GONE and had zero size.
                        binding.rlSearch.getViewTreeObserver().removeOnPreDrawListener(this)

                        val cx = binding.rlSearch.width - (48 * Resources.getSystem().displayMetrics.density).toInt()
                        val cy = binding.rlSearch.height / 2
                        val radius = hypot(binding.rlSearch.width.toDouble(), binding.rlSearch.height.toDouble()).toFloat()
                        val animator = ViewAnimationUtils.createCircularReveal(binding.rlSearch, cx, cy, 0f, radius)
                        binding.rlSearch.visibility = View.VISIBLE
                        animator.setDuration(400)
                        animator.start()
                        // Returning true lets the current frame draw, with the bar now visible and
                        // the reveal running.
                        return true
                    }
                })
            binding.tvTitle.setVisibility(View.GONE)
            binding.toolbar.menu.findItem(R.id.menu_search)
                .setVisible(false)

            // If a search was already marked open, opening the bar resets the flag and clears the
            // query. Otherwise the field is focused and the keyboard is asked for 100 ms later,
            // after the bar has started to appear.
            if (isSearchOpen) {
                isSearchOpen = false
                fragmentSelected?.onSearchQueryChanged("")
                binding.etSearch.setText("")
            } else {
                binding.etSearch.requestFocus()
                binding.etSearch.postDelayed({
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
                }, 100)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshContactsAfterAction(event: Events.RefreshContacts) {
        if (isDefaultDialer(this)) {
            ContactFetcher.fetchContactsIfNeeded(null)
        }
    }

    /**
     * Repeats the permission-dependent steps of onCreate once permissions arrive: call-log
     * watching, contact setup and a contact fetch. It requests the call-screening role whenever
     * blocking unknown numbers is on, with no check of the dial pad launch setting.
     */
    override fun onPermissionGranted() {
        registerCallLogObserver()
        if (hasPhonePermission(this) && hasContactsPermission(this)) {
            ContactFetcher.initialize(application)
        }
        ContactFetcher.fetchContactsIfNeeded(null)

        if (isQOrLater() && isDefaultDialer(this) && config.isBlockUnknownNumber) {
            requestDefaultDialer()
        }
    }
}
