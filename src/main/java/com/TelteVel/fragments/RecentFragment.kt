/*
 * Shows recent calls under a row of call-type filter chips, with the data coming from a
 * RecentCallViewModel. onCreateView binds LiveData observers: type data rebuilds the chip adapter,
 * a contact change triggers a refetch, a new raw call list triggers a refilter, and grouped
 * results reach updateRecentCalls, which fills the list and toggles the empty view. Choosing a
 * chip and typing search text both call filterRecentCall with the current recentCallType, so the
 * view model applies type and text together. Several methods dereference the view model with !!,
 * so they must not run before onCreateView has assigned it.
 */
package com.TelteVel.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.TelteVel.Database.Contact
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.activity.ContactDetailsActivity
import com.TelteVel.adapter.RecentCallTypeAdapter
import com.TelteVel.adapter.RecentCallsAdapter
import com.TelteVel.callFun.extensions.startCallWithSimChoice
import com.TelteVel.databinding.FragmentRecentBinding
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.interfaces.AdapterClickedListener
import com.TelteVel.models.RecentCall
import com.TelteVel.models.RecentType
import com.TelteVel.utility.canRefreshRecents
import com.TelteVel.utility.getPrefs
import com.TelteVel.viewModels.MyViewModelFactory
import com.TelteVel.viewModels.RecentCallViewModel

class RecentFragment : BaseFragment() {
    private lateinit var binding: FragmentRecentBinding

    private var recentViewModel: RecentCallViewModel? = null
    /**
     * Set only when a different type chip is chosen; onClearRequested consumes it to scroll back
     * to the top once.
     */
    private var isFilter = false
    /**
     * Type id of the active filter, starting at 0; every refilter and the empty-state message use
     * it.
     */
    private var recentCallType = 0
    private var recentTypeList = ArrayList<RecentType>()
    private var groupedRecentCallList = ArrayList<RecentCall>()

    private val adapterClickListener = object : AdapterClickedListener {
        override fun onSelectionChanged(isSelectMode: Boolean) {
            getFragmentClickedListener()?.onFragmentClicked(isSelectMode)
            // Removing the animator while selection changes avoids change animations on toggled
            // rows; onRecentTypeSelected later installs a DefaultItemAnimator again.
            binding.recentsList.itemAnimator = null
        }

        override fun onItemClicked(objItem: Any?) {
            val recentCall = objItem as RecentCall
            val phoneNumber = recentCall.number
            // With the shouldChooseSim preference on, a tap dials at once; otherwise it opens
            // ContactDetailsActivity with Screen "Recent" and the number.
            if (context!!.getPrefs().shouldChooseSim) {
                context!!.startCallWithSimChoice(phoneNumber)
            } else {
                val intent = Intent(activity, ContactDetailsActivity::class.java)
                intent.putExtra("Screen", "Recent")
                intent.putExtra("phoneNumber", phoneNumber)
                activity?.startActivity(intent)
            }
        }

        override fun onClearRequested() {
            if (isFilter) {
                isFilter = false
                binding.recentsList.scrollToPosition(0)
            }
        }
    }

    private fun onRecentTypeSelected(objType: Any) {
        val recentType = objType as RecentType
        // Tapping the chip that is already active does nothing, so no redundant filter pass or
        // animator swap happens.
        if(recentCallType != recentType.typeId){
            isFilter = true
            recentCallType = recentType.typeId
            recentViewModel!!.filterRecentCall(recentType.typeId)
            binding.recentsList.itemAnimator = DefaultItemAnimator()
        }
    }

    fun updateRecentCalls(groupedList: ArrayList<RecentCall>) {
        val filterText = recentViewModel!!.filterText
        groupedRecentCallList = groupedList
        // The list adapter is created lazily on the first grouped result and reused afterwards, so
        // the cache size is set only once.
        var adapter = binding.recentsList.adapter as RecentCallsAdapter?
        if (adapter == null) {
            binding.recentsList.setItemViewCacheSize(10)
            adapter = RecentCallsAdapter(activity as BaseActivity, adapterClickListener)
            binding.recentsList.adapter = adapter
        }

        // The adapter gets the same search text the view model filtered with, along with the new
        // grouped list.
        adapter.updateItems(filterText, groupedRecentCallList)
        if (groupedRecentCallList.isEmpty()) {
            binding.tv1.show()
            binding.llEmptyView.show()
            binding.tv2.hide()
            // Empty-state text per call type filter
            when(recentCallType){
                // For example, an empty result with recentCallType 3 shows no_recent_missed, while
                // 0 or 4 fall through to the general no_recent_calls text.
                1 -> {
                    binding.tv1.setText(R.string.no_recent_received)
                }
                2 -> {
                    binding.tv1.setText(R.string.no_recent_outgoing)
                }
                3 -> {
                    binding.tv1.setText(R.string.no_recent_missed)
                }
                5 -> {
                    binding.tv1.setText(R.string.no_recent_rejected)
                }
                6 -> {
                    binding.tv1.setText(R.string.no_recent_blocked)
                }
                else -> {
                    binding.tv1.setText(R.string.no_recent_calls)
                }
            }
        } else {
            binding.tv1.hide()
            binding.llEmptyView.hide()
            binding.tv2.show()
        }
    }

    fun updateRecentTypes(recentTypeList: ArrayList<RecentType>) {
        this.recentTypeList = recentTypeList
        // A new chip adapter is built on every emission, and it reports taps back through
        // onRecentTypeSelected.
        val betterRecentTypeAdapter = RecentCallTypeAdapter(activity as BaseActivity, this.recentTypeList, ::onRecentTypeSelected)
        binding.recentCallTypeRecyclerView.adapter = betterRecentTypeAdapter
    }

    fun reloadRecentCalls() {
        recentViewModel!!.filterRecentCall(recentCallType)
    }

    fun refreshFromViewModel() {
        recentViewModel?.fetchRecentData()
    }

    override fun onSearchQueryChanged(filterText: String) {
        recentViewModel?.filterText = filterText
        recentViewModel!!.filterRecentCall(recentCallType)
        // Each change of search text starts the results from the top.
        binding.recentsList.scrollToPosition(0)
    }

    override fun setContacts(arrayListContacts: ArrayList<Contact>) {
        recentViewModel?.setContacts(arrayListContacts)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_recent, container, false)
        binding = FragmentRecentBinding.bind(view)
        val factory = MyViewModelFactory(requireActivity().application)
        recentViewModel = ViewModelProvider(this, factory)[RecentCallViewModel::class.java]
        // Every observer is tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        recentViewModel!!.dataRecentCallTypeData.observe(viewLifecycleOwner) { status ->
            updateRecentTypes(status)
        }
        recentViewModel?.fetchRecentCallTypeData()

        // A contact change refetches everything, while a new raw call list only reruns the filter
        // with the current type, and that filter run in turn emits dataRecentGroup.
        recentViewModel!!.dataContact.observe(viewLifecycleOwner) {
            refreshFromViewModel()
        }
        recentViewModel!!.recentCallList.observe(viewLifecycleOwner) {
            reloadRecentCalls()
        }
        recentViewModel!!.dataRecentGroup.observe(viewLifecycleOwner) { groupedRecents ->
            updateRecentCalls(groupedRecents)
        }

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing or hiding the fragment drops leftover search text and refilters from the top;
        // with no search text, nothing happens.
        if (recentViewModel!!.filterText.isNotEmpty()) {
            recentViewModel?.filterText = ""
            recentViewModel!!.filterRecentCall(recentCallType)
            binding.recentsList.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // On resume, data is refetched only when canRefreshRecents returns true.
        if (context?.canRefreshRecents() == true) {
            refreshRecentCalls()
        }
    }

    fun refreshRecentCalls() {
        recentViewModel?.fetchRecentData()
    }
}
