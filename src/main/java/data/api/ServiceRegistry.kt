/*
 * Gathers the service contracts behind one object: each read-only property hands back an API or
 * request interface, so callers reach a remote call through a single registry instance. The
 * members are vals with no bodies, so an implementer chooses whether a property returns a shared
 * instance or builds a new one on each read. Apart from priority, deviceParamsPlaceholder and
 * deviceInfo, the properties expose interfaces whose calls mostly return RxJava Observable
 * results.
 */
package data.api

import app.api.device.DeviceParamsPlaceholder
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

interface ServiceRegistry {

    /**
     * A plain Int; this interface sets no range or default for it.
     */
    val priority: Int

    /**
     * Typed by a class from app.api.device, unlike the data.api types of the other properties.
     */
    val deviceParamsPlaceholder: DeviceParamsPlaceholder

    val accountApi: AccountApi

    val settingsApi: SettingsApi

    val statusApi: StatusApi

    val profileApi: ProfileApi

    val feedApi: FeedApi

    val contentApi: ContentApi

    val mediaApi: MediaApi

    val commentApi: CommentApi

    val shareApi: ShareApi

    val remoteApi: RemoteApi

    /**
     * The payment property and the five shop properties after it come from subpackages, and each
     * of their calls takes a did and param string pair.
     */
    val paymentApi: PaymentApi

    val ticketApi: TicketApi

    val cartApi: CartApi

    val reviewApi: ReviewApi

    val wishlistApi: WishlistApi

    val orderApi: OrderApi

    /**
     * From here through chatRequest, the types come from data.api.request; most calls take did and
     * param strings, but contactRequest, pageRequest and reportRequest use other argument shapes.
     */
    val exportRequest: ExportRequest

    val importRequest: ImportRequest

    val backupRequest: BackupRequest

    val restoreRequest: RestoreRequest

    val syncRequest: SyncRequest

    val uploadRequest: UploadRequest

    val downloadRequest: DownloadRequest

    val searchRequest: SearchRequest

    val pageRequest: PageRequest

    val tagRequest: TagRequest

    val followRequest: FollowRequest

    val groupRequest: GroupRequest

    val inviteRequest: InviteRequest

    val blockRequest: BlockRequest

    val reportRequest: ReportRequest

    val likeRequest: LikeRequest

    val ratingRequest: RatingRequest

    val noteRequest: NoteRequest

    val contactRequest: ContactRequest

    val addressRequest: AddressRequest

    val messageRequest: MessageRequest

    val chatRequest: ChatRequest

    /**
     * DeviceInfo2 members return plain String values, not Observable results.
     */
    val deviceInfo: DeviceInfo2
}
