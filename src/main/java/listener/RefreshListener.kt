package listener

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** What a pulled-down list does to refresh. */
interface RefreshListener : OnRefreshListener
