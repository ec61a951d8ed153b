/*
 * Shows a ranking in a RecyclerView, loading either the monthly or the overall list depending on
 * the status string passed to newInstance. initView binds the views and attaches the shared
 * adapter, and initData picks which request to send. Each request posts a delayed loading state,
 * then fills the adapter or shows the empty state. On failure it shows an error whose retry
 * listener sends the request again. Pull-to-refresh clears the adapter and calls initData again,
 * while load-more ends at once because there is no paging.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.bean.RankingListBean
import com.peldavex.ai.http.api.RankingAllListAPI
import com.peldavex.ai.http.api.RankingMonthListAPI
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import com.peldavex.ai.ui.adapter.RankingAdapter
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import app.binding.FragmentRankingListBinding
import action.IStatusLayoutHost
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.core.content.ContextCompat

class RankingListFragment : AppFragment<AppActivity>(), OnRefreshLoadMoreListener,
    IStatusLayoutHost {

    companion object {

        /**
         * Bundle key under which newInstance stores the status string.
         */
        private const val STATUS: String = "status"

        /**
         * The status is stored even when null, which later makes initData choose the overall list.
         */
        fun newInstance(status: String? = null) = RankingListFragment().also { fragment ->
            val args = Bundle()
            args.putString(STATUS, status)
            fragment.arguments = args
        }

    }

    private lateinit var binding: FragmentRankingListBinding
    /**
     * Created with the fragment itself, so every refresh reuses the same adapter and only swaps
     * its list.
     */
    private var adapter: RankingAdapter = RankingAdapter(mutableListOf())


    /**
     * Reads the value through the same STATUS key that newInstance writes into the arguments.
     */
    private fun getStatus(): String? {
        return getString(STATUS)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ranking_list
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding.statusLayout
    }

    /**
     * The status is compared with a localized string: a fragment built with that string loads the
     * monthly list, and newInstance() with null, or any other text, loads the overall list.
     */
    override fun initData() {
        val monthStr = getString(R.string.ranking_month_str)
        if (getStatus() == monthStr) {
            getMonthList()
        } else {
            getAllList()
        }
    }

    override fun initView() {
        // The request callbacks use binding, so a response handled before this assignment would
        // fail on the lateinit field.
        binding = FragmentRankingListBinding.bind(requireView())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        setStatusLayoutBackground(ContextCompat.getColor(attachActivity!!, R.color.white))

        // Each row is cast to RankingListBean, and its id is passed on as a string to open the
        // role details screen.
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as RankingListBean
            RoleDetailsActivity.start(requireContext(), data.id.toString())
        }
    }

    /**
     * There is no paging here: load-more is finished right away and marked as having no more data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setNoMoreData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied before the new request, so old rows are never shown next to the
        // refreshed result.
        adapter.setList(mutableListOf())
        initData()
    }

    /**
     * 请求月榜数据
     */
    internal fun getMonthList() {
        EasyHttp.post(this)
            .api(RankingMonthListAPI())
            .request(object : HttpCallbackProxy<HttpData<RankingMonthListAPI.Bean>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    // The loading state is posted 400 ms after the request starts rather than at
                    // once.
                    postDelayed({
                        showLoading(true)
                    }, 400)
                }

                override fun onHttpSuccess(result: HttpData<RankingMonthListAPI.Bean>) {
                    // Only a non-null empty list counts as empty; null data falls through to
                    // setList with null.
                    if (result.data?.isEmpty() == true) {
                        showEmpty()
                    } else {
                        adapter.setList(result.data as MutableList<RankingListBean>?)
                    }
                    showComplete()
                }

                override fun onHttpFail(throwable: Throwable) {
                    // The retry listener calls getMonthList itself, which is why that method is
                    // internal rather than private.
                    showError(MonthListRetryCallback(this@RankingListFragment))
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Both indicators are closed, because either a refresh or a load-more may have
                    // started this request.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * 请求总榜数据
     */
    private fun getAllList() {
        EasyHttp.post(this)
            .api(RankingAllListAPI())
            .request(object : HttpCallbackProxy<HttpData<RankingMonthListAPI.Bean>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    postDelayed({
                        showLoading(true)
                    }, 400)
                }

                override fun onHttpSuccess(result: HttpData<RankingMonthListAPI.Bean>) {
                    if (result.data?.isEmpty() == true) {
                        showEmpty()
                    } else {
                        adapter.setList(result.data as MutableList<RankingListBean>?)
                    }
                    showComplete()
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Retry here goes through initData, so the list is chosen again from the
                    // status.
                    showError(AllListRetryCallback(this@RankingListFragment))
                }

                override fun onHttpEnd(api: IRequestApi) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

            })
    }

}
