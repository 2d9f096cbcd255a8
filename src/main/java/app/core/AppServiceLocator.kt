/*
 * Implements ServiceRegistry by binding each requested interface to one concrete implementation
 * held behind its own Kotlin lazy delegate. Every public property is a getter that reads value
 * from its private Lazy, so an implementation is constructed only when that property is first
 * read, and the same instance is returned on every later read from this locator. Each Lazy builds
 * a distinct object, so no two properties share an instance, and a second AppServiceLocator would
 * build its own full set. Because creation follows access, the order in which objects are
 * constructed depends only on which getters callers touch first.
 */
package app.core

import app.api.device.DeviceInfoParams
import app.api.device.DoorbellAudioParams
import app.api.device.ImportParams
import app.api.device.NoteParams
import app.api.device.UploadParams
import app.api.device.BlockParams
import app.api.device.BackupParams
import app.api.device.AddressParams
import app.api.device.SyncParams
import app.api.device.DownloadParams
import app.api.device.SearchParams
import app.api.device.FollowParams
import app.api.device.GroupParams
import app.api.device.ExportParams
import app.api.device.RestoreParams
import app.api.device.ChatParams
import app.api.device.MessageParams
import app.api.device.DeviceParamsPlaceholder
import app.api.device.TagParams
import app.api.device.LikeParams
import app.api.device.InviteParams
import app.api.device.RatingParams
import app.api.device.StorageParams
import app.api.device.WifiParams
import app.api.normal.NormalDeviceParams
import app.api.push.PushSettingsParams
import app.device.manage.DeviceManageApi
import app.device.manage.DeviceParamApi
import app.device.manage.DeviceShareApi
import app.device.normal.DeviceDefaultApi
import app.device.param.DeviceApiPlaceholder
import app.device.param.DeviceDualParamApi
import app.device.param.DevicePairParamApi
import app.device.param.DeviceQuadParamApi
import app.device.param.DeviceSingleParamApi
import app.device.param.DeviceTripleParamApi
import app.device.param.DeviceTwinParamApi
import app.device.settings.DeviceQuintParamApi
import app.message.center.MessageCenterApi
import app.usermgr.UserManagerApiImpl
import data.api.AccountApi
import data.api.CommentApi
import data.api.ContentApi
import data.api.FeedApi
import data.api.MediaApi
import data.api.ProfileApi
import data.api.RemoteApi
import data.api.SettingsApi
import data.api.ServiceRegistry
import data.api.ShareApi
import data.api.StatusApi
import data.api.payment.PaymentApi
import data.api.request.AddressRequest
import data.api.request.BackupRequest
import data.api.request.BlockRequest
import data.api.request.ChatRequest
import data.api.request.ContactRequest
import data.api.request.DeviceInfo2
import data.api.request.DownloadRequest
import data.api.request.ExportRequest
import data.api.request.FollowRequest
import data.api.request.GroupRequest
import data.api.request.ImportRequest
import data.api.request.InviteRequest
import data.api.request.LikeRequest
import data.api.request.MessageRequest
import data.api.request.NoteRequest
import data.api.request.PageRequest
import data.api.request.RatingRequest
import data.api.request.ReportRequest
import data.api.request.RestoreRequest
import data.api.request.SearchRequest
import data.api.request.SyncRequest
import data.api.request.TagRequest
import data.api.request.UploadRequest
import data.api.shop.CartApi
import data.api.shop.OrderApi
import data.api.shop.ReviewApi
import data.api.shop.TicketApi
import data.api.shop.WishlistApi
import app.core.manager2.RecordParamRepository

/**
 * 应用层的服务注册实现，各接口的实现在首次访问时懒加载创建
 */
class AppServiceLocator : ServiceRegistry {

    /**
     * Fixed at 2 for every instance; what the number means is set by the ServiceRegistry contract,
     * not by anything in this class.
     */
    override val priority: Int = 2
    
    
    /**
     * The default lazy mode is synchronized, so concurrent first reads construct
     * UserManagerApiImpl once; if the constructor throws, nothing is cached and the next read of
     * accountApi tries again.
     */
    private val accountApiLazy: Lazy<AccountApi> = lazy { UserManagerApiImpl() }

    private val shareApiLazy: Lazy<ShareApi> = lazy { DeviceShareApi() }

    private val uploadRequestLazy: Lazy<UploadRequest> = lazy { UploadParams() }

    private val ratingRequestLazy: Lazy<RatingRequest> = lazy { RatingParams() }

    private val inviteRequestLazy: Lazy<InviteRequest> = lazy { InviteParams() }

    /**
     * DeviceParamsPlaceholder is both the declared type and the implementation, so its getter
     * exposes the concrete class rather than an interface.
     */
    private val deviceParamsPlaceholderLazy: Lazy<DeviceParamsPlaceholder> = lazy { DeviceParamsPlaceholder() }

    /**
     * CommentApi is served by DeviceSingleParamApi; the Single, Twin, Pair, Dual, Triple, Quad and
     * Quint param APIs in this class each back a different interface, one instance per interface.
     */
    private val commentApiLazy: Lazy<CommentApi> = lazy { DeviceSingleParamApi() }

    /**
     * The DeviceInfo2 slot is filled by DoorbellAudioParams, so any caller reading deviceInfo
     * receives that object.
     */
    private val deviceInfoLazy: Lazy<DeviceInfo2> = lazy { DoorbellAudioParams() }

    /**
     * Declared here but exposed by reportRequest at the end of the class; field order has no
     * effect, because nothing is built until a getter runs.
     */
    private val reportRequestLazy: Lazy<ReportRequest> = lazy { DeviceInfoParams() }

    /**
     * FeedApi comes from NormalDeviceParams, the only implementation here taken from the
     * app.api.normal package.
     */
    private val feedApiLazy: Lazy<FeedApi> = lazy { NormalDeviceParams() }

    private val followRequestLazy: Lazy<FollowRequest> = lazy { FollowParams() }

    private val settingsApiLazy: Lazy<SettingsApi> = lazy { DeviceQuintParamApi() }

    private val ticketApiLazy: Lazy<TicketApi> = lazy { DeviceQuadParamApi() }

    private val likeRequestLazy: Lazy<LikeRequest> = lazy { LikeParams() }

    private val reviewApiLazy: Lazy<ReviewApi> = lazy { DeviceTripleParamApi() }

    private val groupRequestLazy: Lazy<GroupRequest> = lazy { GroupParams() }

    private val wishlistApiLazy: Lazy<WishlistApi> = lazy { DeviceTwinParamApi() }

    private val profileApiLazy: Lazy<ProfileApi> = lazy { DeviceDefaultApi() }

    private val tagRequestLazy: Lazy<TagRequest> = lazy { TagParams() }

    private val cartApiLazy: Lazy<CartApi> = lazy { DevicePairParamApi() }

    /**
     * ContentApi is served by MessageCenterApi from app.message.center.
     */
    private val contentApiLazy: Lazy<ContentApi> = lazy { MessageCenterApi() }

    private val statusApiLazy: Lazy<StatusApi> = lazy { DeviceParamApi() }

    // 未被任何接口返回
    private val deviceApiPlaceholderLazy: Lazy<DeviceApiPlaceholder> = lazy { DeviceApiPlaceholder() }

    private val addressRequestLazy: Lazy<AddressRequest> = lazy { AddressParams() }

    /**
     * Holds the concrete DeviceManageApi type rather than RemoteApi; remoteApi widens it on
     * return, which compiles only because DeviceManageApi is a RemoteApi.
     */
    private val remoteApiLazy: Lazy<DeviceManageApi> = lazy { DeviceManageApi() }

    private val orderApiLazy: Lazy<OrderApi> = lazy { DeviceDualParamApi() }

    /**
     * ContactRequest is backed by WifiParams, and pageRequest below by StorageParams; which
     * implementation serves which interface is set by these lines, not by matching names.
     */
    private val contactRequestLazy: Lazy<ContactRequest> = lazy { WifiParams() }

    private val messageRequestLazy: Lazy<MessageRequest> = lazy { MessageParams() }

    private val chatRequestLazy: Lazy<ChatRequest> = lazy { ChatParams() }

    private val noteRequestLazy: Lazy<NoteRequest> = lazy { NoteParams() }

    private val pageRequestLazy: Lazy<PageRequest> = lazy { StorageParams() }

    private val searchRequestLazy: Lazy<SearchRequest> = lazy { SearchParams() }

    private val restoreRequestLazy: Lazy<RestoreRequest> = lazy { RestoreParams() }

    private val backupRequestLazy: Lazy<BackupRequest> = lazy { BackupParams() }

    private val importRequestLazy: Lazy<ImportRequest> = lazy { ImportParams() }

    private val exportRequestLazy: Lazy<ExportRequest> = lazy { ExportParams() }

    private val syncRequestLazy: Lazy<SyncRequest> = lazy { SyncParams() }

    private val downloadRequestLazy: Lazy<DownloadRequest> = lazy { DownloadParams() }

    /**
     * PaymentApi is backed by RecordParamRepository, the one implementation imported from
     * app.core.manager2.
     */
    private val paymentApiLazy: Lazy<PaymentApi> = lazy { RecordParamRepository() }

    /**
     * MediaApi is backed by PushSettingsParams from app.api.push.
     */
    private val mediaApiLazy: Lazy<MediaApi> = lazy { PushSettingsParams() }

    private val blockRequestLazy: Lazy<BlockRequest> = lazy { BlockParams() }

    // 实现各个API接口
    override val accountApi: AccountApi
        get() = accountApiLazy.value

    /**
     * Reading any of these getters constructs only its own implementation; every other Lazy stays
     * unbuilt until its own property is read.
     */
    override val shareApi: ShareApi
        get() = shareApiLazy.value

    override val uploadRequest: UploadRequest
        get() = uploadRequestLazy.value

    override val ratingRequest: RatingRequest
        get() = ratingRequestLazy.value

    override val inviteRequest: InviteRequest
        get() = inviteRequestLazy.value

    override val deviceParamsPlaceholder: DeviceParamsPlaceholder
        get() = deviceParamsPlaceholderLazy.value

    override val commentApi: CommentApi
        get() = commentApiLazy.value

    override val deviceInfo: DeviceInfo2
        get() = deviceInfoLazy.value

    override val feedApi: FeedApi
        get() = feedApiLazy.value

    override val followRequest: FollowRequest
        get() = followRequestLazy.value

    override val settingsApi: SettingsApi
        get() = settingsApiLazy.value

    override val ticketApi: TicketApi
        get() = ticketApiLazy.value

    override val likeRequest: LikeRequest
        get() = likeRequestLazy.value

    override val reviewApi: ReviewApi
        get() = reviewApiLazy.value

    override val groupRequest: GroupRequest
        get() = groupRequestLazy.value

    override val wishlistApi: WishlistApi
        get() = wishlistApiLazy.value

    override val profileApi: ProfileApi
        get() = profileApiLazy.value

    override val tagRequest: TagRequest
        get() = tagRequestLazy.value

    override val cartApi: CartApi
        get() = cartApiLazy.value

    override val contentApi: ContentApi
        get() = contentApiLazy.value

    override val statusApi: StatusApi
        get() = statusApiLazy.value

    /**
     * The declared return type is the RemoteApi interface, so callers see only RemoteApi members
     * unless they cast to DeviceManageApi.
     */
    override val remoteApi: RemoteApi
        get() = remoteApiLazy.value

    override val addressRequest: AddressRequest
        get() = addressRequestLazy.value

    override val orderApi: OrderApi
        get() = orderApiLazy.value

    override val contactRequest: ContactRequest
        get() = contactRequestLazy.value

    override val messageRequest: MessageRequest
        get() = messageRequestLazy.value

    override val chatRequest: ChatRequest
        get() = chatRequestLazy.value

    override val noteRequest: NoteRequest
        get() = noteRequestLazy.value

    override val pageRequest: PageRequest
        get() = pageRequestLazy.value

    override val searchRequest: SearchRequest
        get() = searchRequestLazy.value

    override val restoreRequest: RestoreRequest
        get() = restoreRequestLazy.value

    override val backupRequest: BackupRequest
        get() = backupRequestLazy.value

    override val importRequest: ImportRequest
        get() = importRequestLazy.value

    override val exportRequest: ExportRequest
        get() = exportRequestLazy.value

    override val syncRequest: SyncRequest
        get() = syncRequestLazy.value

    override val downloadRequest: DownloadRequest
        get() = downloadRequestLazy.value

    override val paymentApi: PaymentApi
        get() = paymentApiLazy.value

    override val mediaApi: MediaApi
        get() = mediaApiLazy.value

    /**
     * Returns the DeviceInfoParams instance built by reportRequestLazy.
     */
    override val reportRequest: ReportRequest
        get() = reportRequestLazy.value

    /**
     * Reading blockRequest builds a BlockParams on first access and reuses it afterwards.
     */
    override val blockRequest: BlockRequest
        get() = blockRequestLazy.value
}
