// Stand-in for Android's PdfRenderer (its native renderer does not run under Robolectric): reads a PDF's pages and their sizes.
package stubs.pdfrenderer;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])([^>]*?/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+))?");

    @RealObject
    private PdfRenderer realRenderer;
    /** Each page's width and height in points. */
    final List<int[]> pageSizes = new ArrayList<>();
    private boolean closed;

    /** A file that is not a PDF fails as PdfRenderer's does. */
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            in.transferTo(bytes);
        }
        String text = bytes.toString(StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            // Without a MediaBox in the page's own dictionary this gives 612 by 792, where
            // PdfRenderer would use the box inherited from the page tree.
            int[] size = {612, 792};
            if (page.group(1) != null) {
                size[0] = Math.round(Float.parseFloat(page.group(4)) - Float.parseFloat(page.group(2)));
                size[1] = Math.round(Float.parseFloat(page.group(5)) - Float.parseFloat(page.group(3)));
            }
            pageSizes.add(size);
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // PdfRenderer also throws here while another page of it is still open; this stub lets
        // several pages be open at once.
        if (closed) throw new IllegalStateException("Already closed");
        if (index < 0 || index >= pageSizes.size()) throw new IllegalArgumentException("Invalid page index");
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        if (closed) throw new IllegalStateException("Already closed");
        closed = true;
    }

    @Implementation
    protected void finalize() {
    }
}
