/*
 * An RC4-style stream cipher. initKey runs key scheduling into sbox and resets both indices. crypt
 * produces keystream bytes and XORs them into the data in place. It saves x and y in indices, so
 * consecutive calls continue one stream.
 */
package secure.net;

public class Rc4Cipher extends BaseCipher {
	public int[] sbox = new int[256];
	public int[] indices;

	public Rc4Cipher() {
		indices = new int[2];
		indices[1] = 0;
		indices[0] = 0;
	}

	// XORs the data in place with the next keystream bytes.
	@Override
	public void crypt(byte[] data) {
		if (data == null || data.length <= 0) {
			return;
		}
		int x = indices[0];
		int y = indices[1];
		for (int i = 0; i < data.length; ++i) {
			x = (++x) & 255;
			int tempval = sbox[x];
			y = (y + tempval) & 255;
			sbox[x] = sbox[y];
			sbox[y] = tempval;
			int k = (tempval + sbox[x]) & 255;
			data[i] = (byte)(data[i] ^ (255 & sbox[k]));
		}
		indices[0] = x;
		indices[1] = y;
	}

	public void initKey(byte[] key) {
		indices[1] = 0;
		indices[0] = 0;
		// A null or empty key resets the indices but leaves sbox as it was.
		if (key == null || key.length == 0) {
			return;
		}
		for (int i = 0; i < 256; ++i) {
			sbox[i] = i;
		}
		int j = 0;
		for (int i = 0; i < 256; ++i) {
			int tempval = sbox[i];
			// Key bytes are signed, but the & 255 keeps j in 0..255.
			j = (j + tempval + key[i % key.length]) & 255;
			sbox[i] = sbox[j];
			sbox[j] = tempval;
		}
	}
}
