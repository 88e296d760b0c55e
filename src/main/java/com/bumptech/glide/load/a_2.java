/*
 * Asks each image header parser, in list order, for an image's orientation or type, and returns
 * the first answer that is not the unknown value. The unknown value is -1 or ImageType.UNKNOWN.
 * The two stream methods ensure the stream supports mark and reset, mark it once, and reset it
 * after every parser so that each parser reads from the same starting byte. The ByteBuffer method
 * passes the same buffer to every parser in turn.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {

	public static int a(List<ImageHeaderParser> parsers, InputStream is,
									 ArrayPool byteArrayPool) throws IOException {
		// -1 stands for an unknown orientation.
		if (is == null) {
			return -1;
		}

		// Mark and reset are needed below, so a stream without them is wrapped in a buffering
		// stream that takes its arrays from the pool.
		if (!is.markSupported()) {
			is = new RecyclableBufferedInputStream(is, byteArrayPool);
		}
		// Parsers may read up to 5 MB of the header before the stream is reset.
		is.mark(5242880);
		final int size = parsers.size();
		for (int i = 0; i < size; i++) {
			ImageHeaderParser parser = parsers.get(i);
			try {
				int orientation = parser.getOrientation(is, byteArrayPool);
				if (orientation != -1) {
					return orientation;
				}
			} finally {
				// Runs even when a parser throws, so the stream is back at the mark before the
				// exception propagates or the next parser reads.
				is.reset();
			}
		}
		// Reached when the parser list is empty or every parser answered -1.
		return -1;
	}

	public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers,
			InputStream is,
			ArrayPool byteArrayPool)
			throws IOException {
		if (is == null) {
			return ImageHeaderParser.ImageType.UNKNOWN;
		}

		if (!is.markSupported()) {
			is = new RecyclableBufferedInputStream(is, byteArrayPool);
		}
		// Parsers may read up to 5 MB of the header before the stream is reset.
		is.mark(5242880);
		final int size = parsers.size();
		for (int i = 0; i < size; i++) {
			ImageHeaderParser parser = parsers.get(i);
			try {
				ImageHeaderParser.ImageType type = parser.getType(is);
				if (type != ImageHeaderParser.ImageType.UNKNOWN) {
					return type;
				}
			} finally {
				is.reset();
			}
		}
		// Reached when the list is empty or no parser recognised the header.
		return ImageHeaderParser.ImageType.UNKNOWN;
	}

	public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
		if (buffer == null) {
			return ImageHeaderParser.ImageType.UNKNOWN;
		}
		final int size = parsers.size();
		for (int i = 0; i < size; i++) {
			ImageHeaderParser parser = parsers.get(i);
			// Cannot reset a buffer.
			ImageHeaderParser.ImageType type = parser.getType(buffer);
			if (type != ImageHeaderParser.ImageType.UNKNOWN) {
				return type;
			}
		}
		return ImageHeaderParser.ImageType.UNKNOWN;
	}
}
