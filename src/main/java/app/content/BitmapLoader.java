/*
 * Loads the image for one URL from a shared in-memory cache, a disk cache or the network.
 * readImage buffers the whole stream. When the image reader accepts the header, the raw bytes go
 * to data and header; otherwise BitmapFactory decodes them into bitmap. fetch picks its sources
 * from the mm_external_cache_enabled setting, and uses the memory cache only when the disk cache
 * is off. Network responses with a long enough max-age are queued for writing to disk, so a later
 * fetch can read them back from there.
 */
package app.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cache.LruCache;
import image.ImageReader;
import sync.KeyLock;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class BitmapLoader {

	/**
	 * Process-wide cache shared by every loader; fetch reads and writes it only when the external
	 * cache setting is off.
	 */
	public static final ImageCache CACHE = new BitmapCache(new LruCache(6));
	public static final KeyLock LOCK = new KeyLock(2);

	public final URL url;
	public Bitmap bitmap;

	/**
	 * Raw bytes kept together with header when the header parses; fetch counts either bitmap or
	 * data being non-null as a successful load.
	 */
	public byte[] data;

	public ParseState header;

	/**
	 * Returns a stream over the buffered bytes. On the decode path it is reset to the start, so
	 * fetch can hand the same bytes to the disk writer.
	 */
	public final ByteArrayInputStream readImage(InputStream input) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int read;
		while ((read = input.read(buffer)) != -1) {
			output.write(buffer, 0, read);
		}
		output.close();
		byte[] bytes = output.toByteArray();
		ByteArrayInputStream result = new ByteArrayInputStream(bytes);
		ImageReader reader = new ImageReader();
		Bitmap decoded = null;
		if (bytes != null) {
			// reset the reader and give it a read-only little-endian view of the bytes
			ByteBuffer wrapped = ByteBuffer.wrap(bytes);
			reader.rawData = null;
			Arrays.fill((byte[]) reader.block, (byte) 0);
			reader.header = new ParseState();
			reader.blockSize = 0;
			ByteBuffer readOnly = wrapped.asReadOnlyBuffer();
			reader.rawData = readOnly;
			((Buffer) readOnly).position(0);
			((ByteBuffer) reader.rawData).order(ByteOrder.LITTLE_ENDIAN);
		} else {
			reader.rawData = null;
			((ParseState) reader.header).status = 2;
		}
		ParseState parsed = reader.parseHeader();
		if (parsed.status == 0) {
			// a readable header keeps the raw bytes instead of a decoded bitmap
			this.data = bytes;
			this.header = parsed;
		} else {
			int tryCount = 1;
			try {
				// retry the decode after a garbage collection when memory runs out
				while (true) {
					try {
						decoded = BitmapFactory.decodeStream(new FullyReadInputStream(result));
						break;
					} catch (OutOfMemoryError e) {
						if (tryCount >= 10) {
							throw e;
						}
						System.gc();
						tryCount++;
					}
				}
			} catch (OutOfMemoryError e) {
				// out of attempts: the bitmap stays null
			} finally {
				result.close();
			}
			this.bitmap = decoded;
			result.reset();
		}
		return result;
	}

	public final void fetch() throws IOException {
		boolean externalCache = Config.INSTANCE.settings.getBoolean("mm_external_cache_enabled");
		boolean memoryCache = !externalCache;
		// With the external cache enabled the memory lookup is skipped. With it disabled and the
		// URL already cached, bitmap is set and nothing else runs.
		if (!memoryCache || (this.bitmap = (Bitmap) CACHE.load(this.url)) == null) {
			long maxAge = 0L;
			if (externalCache) {
				UrlKeyStore store = UrlKeyStore.INSTANCE;
				File file = null;
				if (store.context != null) {
					synchronized (store) {
						String key = store.keyFor(this.url);
						File cacheDir = store.dir;
						if (cacheDir == null) {
							cacheDir = new File(store.context.getCacheDir(), "tapjoy_mm_cache");
							store.dir = cacheDir;
						}
						// A non-directory at the cache path is deleted before mkdirs recreates it
						// as a directory.
						if (!cacheDir.isDirectory()) {
							cacheDir.delete();
						}
						if (!cacheDir.exists()) {
							cacheDir.mkdirs();
						}
						File cached = new File(cacheDir, key);
						if (cached.exists()) {
							long now = Clock.now();
							// A missing expiry reads as 0, which is older than now, so such a file
							// is deleted without touching the preferences.
							long expiresAt = store.expiryPrefs.getLong(key, 0L);
							if (expiresAt >= now) {
								file = cached;
							} else {
								// expired entry: forget it and drop the file
								if (expiresAt != 0L) {
									store.expiryPrefs.edit().remove(key).commit();
									store.metadataPrefs.edit().remove(key).commit();
								}
								cached.delete();
							}
						}
					}
				}
				if (file != null) {
					InputStream in = null;

					try {
						in = new FileInputStream(file);
						readImage(in);
					} catch (IOException e) {
					} finally {
						Streams.closeQuietly(in);
					}

					// An unreadable or undecodable file is deleted and loading falls through to
					// the network.
					if (this.bitmap == null && this.data == null) {
						file.delete();
					} else {
						if (memoryCache && this.bitmap != null) {
							CACHE.store(this.url, this.bitmap);
						}

						return;
					}
				}
			}

			URLConnection connection = this.url.openConnection();
			String cacheControl = connection.getHeaderField("Cache-Control");
			if (!TextUtils.isEmpty(cacheControl)) {
				// Only the first max-age entry counts: for "no-cache, max-age=7200" maxAge becomes
				// 7200, while "max-age=abc" leaves 0.
				for (String entry : cacheControl.split(",")) {
					entry = entry.trim();
					if (entry.startsWith("max-age=")) {
						entry = entry.substring("max-age=".length());

						try {
							maxAge = Long.parseLong(entry);
						} catch (NumberFormatException e) {
							maxAge = 0L;
						}
						break;
					}
				}
			}

			InputStream inputStream = connection.getInputStream();
			ByteArrayInputStream content;
			try {
				content = readImage(inputStream);
			} finally {
				Streams.closeQuietly(inputStream);
			}
			UrlKeyStore store = UrlKeyStore.INSTANCE;
			// only content that stays fresh for at least an hour is written to the disk cache
			if (maxAge >= 3600L && externalCache && (this.bitmap != null || this.data != null)) {
				if (store.context != null) {
					// The write is queued on the store's executor with the buffered stream and
					// maxAge, and only when the store has a context.
					store.executor.submit(new CacheWriteTask(store, this.url, content, maxAge));
				}
			}

			if (memoryCache && this.bitmap != null) {
				CACHE.store(this.url, this.bitmap);
			}

		}
	}

	/**
	 * Accepts either a bare URL value, when peek returns 6, or a sequence of named entries where
	 * url is read and all others skipped; without a url entry, url stays null.
	 */
	public BitmapLoader(JsonReader r) {
		if (r.peek() == 6) {
			this.url = r.nextUrl();
		} else {
			URL parsed = null;
			r.expect(3);
			while (r.hasNext()) {
				String name = r.nextName();
				if ("url".equals(name)) {
					parsed = r.nextUrl();
				} else {
					r.skipValue();
				}
			}
			r.expect(4);
			this.url = parsed;
		}
	}

	public BitmapLoader(URL url) {
		this.url = url;
	}
}
