package pdf.callback;

/**
 * @name PdfHost
 * @description 描述：Pdf宿主
 */
public interface PdfHost {
    // 无实现细节，仅作为类型标识
}
