package listener

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** What a list pulled up at its end does to load more. */
interface LoadMoreListener : OnLoadMoreListener
