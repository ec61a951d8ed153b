/*
 * Decodes a MaxiCode symbol only when the caller states that the image holds nothing but the
 * barcode. decode samples a fixed 30 by 33 module grid from the bounding box of black pixels and
 * hands it to a Decoder. It then wraps the decoded text and raw bytes in a ZXing Result tagged as
 * MAXICODE.
 */
package app.maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import common.BitMatrix;

import java.util.Map;

import decoder.Decoder;

public final class MaxiCodeReader implements Reader {

    public static final int MATRIX_WIDTH = 30;
    public static final int MATRIX_HEIGHT = 33;
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException {

        // Only the presence of the PURE_BARCODE key matters, not its value. Without it there is no
        // locating step, so the reader reports not found.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }

        BitMatrix bits = extractPureBits(image.getBlackMatrix());
        common.DecoderResult decoderResult = decoder.decode(bits, hints);
        // No result points are reported because sampling works from the bounding box, not from
        // located patterns. NO_POINTS is one shared empty array.
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                NO_POINTS,
                com.google.zxing.BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.getEcLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Nothing is kept between calls, so there is nothing to clear.
     */
    @Override
    public void reset() {
    }


    /**
     * Samples a MATRIX_WIDTH x MATRIX_HEIGHT module grid from the enclosing rectangle
     * of the image; odd rows are shifted by half a module.
     */
    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        int[] enclosingRectangle = image.getEnclosingRectangle();
        // A null rectangle means the matrix has no black pixels at all.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // This picks the centre of module row y. For example, height 66 gives (0*66+33)/33 = 1
            // for row 0 and (66+33)/33 = 3 for row 1, so rows are read at top+1 and top+3.
            int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // Odd rows add width/2 before dividing. For example, width 60 puts column 0 at
                // left+(0+30)/30 = left+1 on even rows and at left+(0+30+30)/30 = left+2 on odd
                // rows, half of the two-pixel module further right.
                int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
                if (image.get(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }
}
