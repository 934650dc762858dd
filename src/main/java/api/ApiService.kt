/*
 * Declares the app's HTTP endpoints as one Retrofit interface, covering member accounts and
 * tokens, article lists and details, comments, live rooms, uploads, search, configuration pages
 * and the inquiry section under wlwzapi. Retrofit turns each annotated method into a request:
 * @Path fills URL segments, @Query and @QueryMap append parameters, @Body sends a RequestBody the
 * caller has already built, and @Multipart sends one file part. Most methods return RxJava
 * Observables, which send nothing until subscribed. getCaptcha and refreshToken return Call so
 * they can be executed directly, and the header interceptor runs refreshToken that way when a 471
 * reply arrives. Several lookups share cmsapi/app/pages/{id} and differ only in query parameters
 * and in the type the body is parsed into.
 */
package api

import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.bean.WeatherBean
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.ArticleDetail
import com.raltetix.request.bean.ArticleSearchBean
import com.raltetix.request.bean.AssistantTypeBean
import com.raltetix.request.bean.BaiDuYuYinBean
import com.raltetix.request.bean.CategoryBean
import com.raltetix.request.bean.CollectBean
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.CommentBean
import com.raltetix.request.bean.DemeanorListBean
import com.raltetix.request.bean.DoubleColumnBean
import com.raltetix.request.bean.DoubleColumnItem
import com.raltetix.request.bean.ElegantColumnBean
import com.raltetix.request.bean.HotSearchItem
import com.raltetix.request.bean.InviteBean
import com.raltetix.request.bean.ListBean
import com.raltetix.request.bean.LiveCommentBean
import com.raltetix.request.bean.LiveSnippetsBean
import com.raltetix.request.bean.MineSettingBean
import com.raltetix.request.bean.MyCommentBean
import com.raltetix.request.bean.NewsListItem
import com.raltetix.request.bean.PointBean
import com.raltetix.request.bean.RelatedArticlesBean
import com.raltetix.request.bean.RelevantNewsBean
import com.raltetix.request.bean.ServeSettingBean
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.bean.UploadBean
import com.raltetix.request.bean.UploadConfig
import com.raltetix.request.bean.VerificationBean
import com.raltetix.request.bean.VerificationDetailBean
import com.raltetix.request.bean.WZCommentBean
import com.raltetix.request.bean.WZDepartmentItem
import com.raltetix.request.bean.WZDetailBean
import com.raltetix.request.bean.WZHomeColumnItem
import com.raltetix.request.bean.WZHomeConfigBean
import com.raltetix.request.bean.WZHotItem
import com.raltetix.request.bean.WZListBean
import com.raltetix.request.bean.WZRankDetailBean
import com.raltetix.request.bean.WZRankItem
import com.raltetix.request.bean.WebUrlBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    //注册接口
    @POST("cmsapi/app/members")
    fun createMember(@Body body: RequestBody): Observable<TokenBean>

    //修改资料
    @PUT("cmsapi/app/members")
    fun updateMember(@Body body: RequestBody): Observable<Response<Void?>?>

    //修改密码
    @PUT("cmsapi/app/members/password")
    fun updatePassword(@Body body: RequestBody): Observable<Response<Void?>?>

    //验证码校验
    @GET("cmsapi/captchas/{key}")
    fun getCaptcha(@Path("key") key: String): Call<ResponseBody>

    //获取短信验证码
    @POST("cmsapi/sms")
    fun sendSms(@Body body: RequestBody): Observable<Response<Void?>?>

    //忘记密码
    @PUT("cmsapi/app/members/forget_password")
    fun forgetPassword(@Body body: RequestBody): Observable<Response<Void?>?>

    //签到
    @POST("cmsapi/app/members/signin")
    fun signIn(): Observable<Response<Void?>?>

    //获取游客令牌
    @POST("cmsapi/app/appusers")
    fun postAppUser(@Body body: RequestBody): Observable<Response<Void?>?>

    //登录
    @POST("cmsapi/app/auth")
    fun login(@Body body: RequestBody): Observable<TokenBean>

    //刷新tonken
    @POST("cmsapi/app/auth/refresh")
    fun refreshToken(@Body body: RequestBody): Call<TokenBean>

    //第三方登录
    @POST("cmsapi/app/auth/thirdparty")
    fun loginThirdparty(@Body body: RequestBody): Observable<TokenBean>

    //第三方注册
    @POST("cmsapi/app/members/third_register")
    fun registerThirdparty(@Body body: RequestBody): Observable<TokenBean>

    //绑定第三方账号
    @PUT("cmsapi/app/members/bind_thirdparty")
    fun bindThirdparty(@Body body: RequestBody): Observable<Response<Void?>?>

    //解绑第三方账号
    @PUT("cmsapi/app/members/unbind_thirdparty")
    fun unbindThirdparty(@Body body: RequestBody): Observable<Response<Void?>?>

    //注销
    @DELETE("cmsapi//app/members/logout")
    fun logout(): Observable<Response<Void?>?>

    //获取app配置 新闻+视频
    @GET("cmsapi/app/appconfigs")
    fun  getAppConfig(@Query("tenementId") tenementId: Int): Observable<ConfigBean>

    //获取导航栏
    @GET("cmsapi/app/article_navigators")
    fun getAppNavigators(@QueryMap options: Map<String, Int>): Observable<List<AppNavigatorsItem>>

    //获取页脚(9宫格)配置
    @GET("cmsapi/app/pages/{id}")
    fun getCategoryPage(@Path("id") id: Int, @Query("type") type: Int): Observable<CategoryBean>

    //根据类型返回新闻列表,图集等业务数据
    @GET("cmsapi/app/list")
    @JvmSuppressWildcards
    fun getNewsList(@QueryMap options: Map<String, Any>): Observable<List<NewsListItem>>

    //文章详情
    @GET("cmsapi/app/articles/{id}")
    fun getArticleDetail(@Path("id") id: Int, @Query("deviceIdentity") deviceIdentity: String): Observable<ArticleDetail>

    //相关新闻
    @GET("cmsapi/app/articles/{id}/related_articles")
    fun getRelatedArticles(@Path("id") id: Int): Observable<RelatedArticlesBean>

    //文章统计
    @POST("cmsapi/app/articles/{id}/statistics")
    fun postArticleStatistics(@Path("id") id: Int, @Body body: RequestBody): Observable<Response<Void?>?>

    //获取文章评论
    @GET("cmsapi/app/articles/{id}/comments")
    fun getArticleComments(@Path("id") id: Int, @Query("page") page: Int, @Query("rows") rows: Int): Observable<CommentBean>

    //文章评论
    @POST("cmsapi/app/articles/{id}/comments")
    fun postComment(@Path("id") id: Int, @Body body: RequestBody): Observable<Response<Void?>?>

    //文章评论点赞
    @POST("cmsapi/app/comments/{id}/like")
    fun likeComment(@Path("id") id: Int): Observable<Response<Void?>?>

    //文章评论取消点赞
    @DELETE("cmsapi/app/comments/{id}/like")
    fun unlikeComment(@Path("id") id: Int): Observable<Response<Void?>?>


    //文章评论回复
    @POST("cmsapi/app/articles/{id}/comments/{commentId}")
    fun replyComment(@Path("id") id: Int, @Path("commentId") commentId: Int, @Body body: RequestBody): Observable<Response<Void?>?>

    //查看会议直播间的内容
    @GET("cmsapi/app/articles/{id}/live_snippets")
    fun getLiveSnippets(@Path("id") id: Int, @Query("lastLiveSnippetId") lastLiveSnippetId: Int, @Query("isNew2Old") isNew2Old: Int, @Query("rows") rows: Int): Observable<LiveSnippetsBean>

    //查看会议评论
    @GET("cmsapi/app/articles/{id}/live_chats")
    fun getLiveChats(@Path("id") id: Int, @Query("lessThanLiveChatId") lessThanLiveChatId: Int, @Query("rows") rows: Int): Observable<LiveCommentBean>

    //发表会议评论
    @POST("cmsapi/app/articles/{id}/live_chats")
    fun postLiveChat(@Path("id") id: Int, @Body body: RequestBody): Observable<Response<Void?>?>


    //获取会员信息
    @GET("cmsapi/app/members")
    fun getUserInfo(): Observable<UserInfoBean>

    //分享
    @GET("cmsapi/app/members/invite")
    fun getInviteInfo(): Observable<InviteBean>

    //分享内容
    @POST("cmsapi/app/members/invite")
    fun postInvite(@Body body: RequestBody): Observable<Response<Void?>?>

    //获取上传配置
    @GET("cmsapi/resources/upload_config/{type}")
    fun getUploadConfig(@Path("type") type: String): Observable<UploadConfig>

    //上传文件
    @Multipart
    @POST("cmsapi/resources/{type}")
    fun uploadResource(@Path("type") type: String, @Part file: MultipartBody.Part): Observable<UploadBean>

    //获取百度语音的TOKEN
    @GET("https://tts.example/ashx/BaiduTttsToken.ashx")
    fun getBaiduTtsToken(): Observable<BaiDuYuYinBean>

    //我的评论
    @GET("cmsapi/app/members/my_comments")
    fun getMyComments(@Query("page") page: Int, @Query("rows") rows: Int): Observable<MyCommentBean>

    //我的评论回复
    @GET("cmsapi/app/members/reply_my_comments")
    fun getRepliedComments(@Query("page") page: Int, @Query("rows") rows: Int): Observable<MyCommentBean>

    //获取收藏列表
    @GET("cmsapi/app/members/collects")
    fun getCollects(@Query("page") page: Int, @Query("rows") rows: Int): Observable<CollectBean>

    //收藏
    @POST("cmsapi/app/articles/{id}/collect")
    fun collectArticle(@Path("id") id: Int): Observable<Response<Void?>?>

    //取消收藏
    @DELETE("cmsapi/app/articles/{id}/collect")
    fun cancelCollectArticle(@Path("id") id: Int): Observable<Response<Void?>?>

    //热搜接口
    @GET("cmsapi/app/hot_searches")
    fun getHotSearches(@Query("rows") rows: Int): Observable<List<HotSearchItem>>

    //搜索接口
    @GET("cmsapi/app/articles/search")
    fun searchArticles(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("rows") rows: Int): Observable<ArticleSearchBean>

    //天气
    @GET("cmsapi/app/weather")
    fun getWeather(@Query("cityKey") cityKey: Int): Observable<WeatherBean>

    //反馈意见
    @POST("cmsapi/app/feedbacks")
    fun submitFeedback(@Body body: RequestBody): Observable<Response<Void?>?>

    //检查更新
    @GET("cmsapi/app/version")
    fun getAppVersion(@Query("type") type: Int): Observable<ApkInfoBean>

    //根据ID获取你页面内容---我的页面的配置
    @GET("cmsapi/app/pages/mine")
    fun getMineSettings(): Observable<MineSettingBean>

    //积分
    @GET("cmsapi/app/members/myintegral")
    fun getPoints(): Observable<PointBean>

    //根据ID获取你页面内容---服务页面的配置
    @GET("cmsapi/app/pages/{id}")
    fun getServeSettings(@Path("id") id: Int, @Query("type") type: Int, @Query("tenementId") tenementId: Int): Observable<List<ServeSettingBean>>

    //根据ID获取你页面内容---双列页面
    @GET("cmsapi/app/pages/{id}")
    fun getDoubleColumnPage(@Path("id") id: Int, @Query("type") type: Int, @Query("tenementId") tenementId: Int): Observable<DoubleColumnBean>

    //插件页面地址
    @GET("cmsapi/app/plugins/{id}")
    fun getPluginUrl(@Path("id") id: String): Observable<WebUrlBean>

    //租户配置
    @GET("cmsapi/tenements/{id}")
    fun getTenementConfig(@Path("id") id: Int): Observable<TenementConfig>


    /*****以下是网络问政****/

    //领导风采的详细

    @GET("cmsapi/app/leaders/{id}")
    fun getLeaderDetail(@Path("id") id: Int): Observable<DemeanorListBean>

    /**
     * Pages through the articles of the leader whose id also keys getLeaderDetail. page and rows
     * go out as plain query parameters, so a caller loading more keeps the same id and rows and
     * changes page. The same page/rows pair drives the comment, collect, search and question lists
     * in this interface. The live-room calls page by an id cursor instead, lastLiveSnippetId or
     * lessThanLiveChatId.
     */
    @GET("cmsapi/app/leaders/{id}/articles")
    fun getLeaderArticles(@Path("id") id: Int, @Query("page") page: Int, @Query("rows") rows: Int): Observable<RelevantNewsBean>

    //主管单位
    @GET("cmsapi/app/leaders/org")
    fun getLeaderOrgs(): Observable<List<ElegantColumnBean>>

    //单位下的领导组合
    @GET("cmsapi/app/leaders")
    fun getLeadersByOrg(@Query("orgId") orgId: Int): Observable<List<DemeanorListBean>>

    //网络问政首页
    @GET("wlwzapi/app/config")
    fun getWzHomeConfig(): Observable<WZHomeConfigBean>

    //网络问政自由翅膀详情
    @GET("wlwzapi/app/rank/{id}")
    fun getWzRankDetail(@Path("id") id: Int, @Query("year") year: Int, @Query("month") month: Int): Observable<WZRankDetailBean>

    //网络问政自由翅膀
    @GET("wlwzapi/app/rank")
    fun getWzRanking(@Query("type") type: Int, @Query("year") year: Int, @Query("month") month: Int): Observable<List<WZRankItem>>

    //网络问政问政百姓
    @GET("wlwzapi/app/question_types")
    fun getWzQuestionTypes(): Observable<List<WZHomeColumnItem>>

    //网络问政全部问题
    @GET("wlwzapi/app/questions")
    @JvmSuppressWildcards
    fun getWzQuestions(@QueryMap options: Map<String,Any>): Observable<WZListBean>

    //网络问政问题详情
    @GET("wlwzapi/app/questions/{id}")
    fun getWzQuestionDetail(@Path("id") id: Int): Observable<WZDetailBean>
    //网络问政评论列表
    @GET("wlwzapi/app/comments")
    fun getWzComments(@Query("questionId") questionId: Int, @Query("page") page: Int, @Query("rows") rows: Int): Observable<WZCommentBean>

    //网络问政评论
    @POST("wlwzapi/app/comments")
    fun postWzComment(@Body body: RequestBody): Observable<Response<Void?>?>

    //网络问政问职能部门的答复及其回复
    @GET("wlwzapi/app/departments")
    fun getWzDepartments(): Observable<List<WZDepartmentItem>>

    //网络问政对回复满意度评价
    @PUT("wlwzapi/app/questions/{id}/evaluate")
    fun evaluateWzQuestion(@Path("id") id: Int, @Body body: RequestBody): Observable<Response<Void?>?>

    //网络问政热点随手拍接口
    @GET("wlwzapi/app/question_hots")
    fun getWzHotQuestions(@Query("page") page: Int, @Query("rows") rows: Int): Observable<ListBean<WZHotItem>>

    //网络问政不是问政的提交问政问题，选填比如 我要曝光我要表扬
    @POST("wlwzapi/app/questions")
    fun postWzQuestion(@Body body: RequestBody): Observable<Response<Void?>?>

    //双列页面的列表
    @GET("cmsapi/app/pages/{id}")
    fun getDoubleColumnItem(@Path("id") id: Int, @Query("tenementId") tenementId: Int): Observable<DoubleColumnItem>

    //根据栏目导航栏取对应的栏目数据
    @GET("cmsapi/app/columns")
    fun getColumns(@Query("pageId") pageId: Int, @Query("areaCode") areaCode: String?, @Query("type") type: Int): Observable<ColumnBean>

    //获取证明类型
    @GET("cmsapi/app/prove_types")
    fun getProveTypes(): Observable<List<AssistantTypeBean>>

    @POST("cmsapi/app/prove_assists")
    fun postProveAssist(@Body body: RequestBody): Observable<Response<Void?>?>

    //无读者新闻
    @GET("cmsapi/app/proves/index")
    fun getVerificationIndex(): Observable<VerificationBean>

    //查已点赞看及评论查看
    @GET("cmsapi/app/proves/{id}")
    fun getVerificationDetail(@Path("id") id: Int): Observable<VerificationDetailBean>

    //找记者列表
    @GET("cmsapi/app/proves")
    @JvmSuppressWildcards
    fun getVerifications(@QueryMap options: Map<String,Any>): Observable<List<VerificationDetailBean>>

    //专题详情
    @GET("cmsapi/app/subjects/{id}")
    fun getSubjectArticles(@Path("id") id: Int, @QueryMap options: Map<String, Int>): Observable<SubjectArticleBean>


    //栏目首页数据
    @GET("cmsapi/app/columns/index")
    fun getColumnIndex (
        @Query("pageId") pageId: Int,
        @Query("areaCode") areaCode: String?,//地区码
        @Query("showColumnIds") showColumnIds: String?,
        @Query("deleteColumnIds") deleteColumnIds: String?,
        @Query("deleteLocalColumnIds") deleteLocalColumnIds: String?,
        @Query("timestamp") timestamp: Long): Observable<ColumnBean>


}
