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

/**
 * Single accessor for every API group and request interface, plus device details. Callers need
 * only this type to reach any endpoint.
 */
interface ServiceRegistry {

    /**
     * priority is a plain Int. Nothing here fixes its range or which direction ranks higher.
     */
    val priority: Int

    fun getDeviceParams(): DeviceParamsPlaceholder

    fun getAccountApi(): AccountApi

    fun getSettingsApi(): SettingsApi

    fun getStatusApi(): StatusApi

    fun getProfileApi(): ProfileApi

    fun getFeedApi(): FeedApi

    fun getContentApi(): ContentApi

    fun getMediaApi(): MediaApi

    fun getCommentApi(): CommentApi

    fun getShareApi(): ShareApi

    fun getRemoteApi(): RemoteApi

    fun getPaymentApi(): PaymentApi

    fun getTicketApi(): TicketApi

    fun getCartApi(): CartApi

    fun getReviewApi(): ReviewApi

    fun getWishlistApi(): WishlistApi

    fun getOrderApi(): OrderApi

    fun getExportRequest(): ExportRequest

    fun getImportRequest(): ImportRequest

    fun getBackupRequest(): BackupRequest

    fun getRestoreRequest(): RestoreRequest

    fun getSyncRequest(): SyncRequest

    fun getUploadRequest(): UploadRequest

    fun getDownloadRequest(): DownloadRequest

    fun getSearchRequest(): SearchRequest

    fun getPageRequest(): PageRequest

    fun getTagRequest(): TagRequest

    fun getFollowRequest(): FollowRequest

    fun getGroupRequest(): GroupRequest

    fun getInviteRequest(): InviteRequest

    fun getBlockRequest(): BlockRequest

    fun getReportRequest(): ReportRequest

    fun getLikeRequest(): LikeRequest

    fun getRatingRequest(): RatingRequest

    fun getNoteRequest(): NoteRequest

    fun getContactRequest(): ContactRequest

    fun getAddressRequest(): AddressRequest

    fun getMessageRequest(): MessageRequest

    fun getChatRequest(): ChatRequest

    /**
     * DeviceInfo2 members return plain String values, not l_2 results.
     */
    fun getDeviceInfo(): DeviceInfo2
}
