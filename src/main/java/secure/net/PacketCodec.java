/*
 * Encodes and incrementally decodes a tagged packet. The packet holds a header, a length, a
 * checksum, two optional flag fields marked by tag bytes 160 and 161, and a body. writeTo builds
 * the packet in a separate buffer and then copies its bytes to the output. decode can be called
 * again as more bytes arrive. Whenever a field reports itself incomplete, decode returns the
 * offset reached so far, and the caller retries later.
 */
package secure.net;

public class PacketCodec extends BaseField {
	public HeaderField headerField = new HeaderField();
	public LengthField lengthField = new LengthField();
	public ChecksumField checksumField = new ChecksumField();
	public FlagField flagField = new FlagField();
	public SecondFlagField secondFlagField = new SecondFlagField();
	public BodyField bodyField = new BodyField();
	/**
	 * Kept across decode calls so each optional field's presence is decided only once. This class
	 * never resets them.
	 */
	public boolean flagChecked = false;
	public boolean secondFlagChecked = false;

	public PacketCodec() {
		tag = 48;
		flagField.tag = 160;
		// With the second flag absent by default, writeTo leaves it out unless a caller sets
		// present.
		secondFlagField.present = false;
	}

	@Override
	public void writeTo(OutputBuffer output) throws CodecException {
		OutputBuffer packetBuffer = new OutputBuffer();
		// The version is set, but only the header's tag byte is written to the buffer.
		headerField.version = 1;
		packetBuffer.put(1, headerField.tag);
		lengthField.writeTo(packetBuffer);
		checksumField.writeTo(packetBuffer);
		if (flagField.present) {
			flagField.tag = 160;
			flagField.writeTo(packetBuffer);
		}
		if (secondFlagField.present) {
			secondFlagField.tag = 161;
			// Written through writeBytes with tag 161 instead of the field's own writeTo.
			packetBuffer.writeBytes(secondFlagField.value, 161);
		}
		bodyField.writeTo(packetBuffer);
		packetBuffer.tag = tag;
		byte[] bytes = packetBuffer.toBytes();
		output.write(bytes);
	}

	@Override
	public int decode(byte[] readBuffer, final int readOffset) {
		int offset = readOffset;

		offset = headerField.readFrom(readBuffer, offset);
		if (!headerField.complete)
			return offset;

		offset = lengthField.readFrom(readBuffer, offset);
		if (!lengthField.complete)
			return offset;

		offset = checksumField.readFrom(readBuffer, offset);
		if (!checksumField.complete)
			return offset;

		// The optional fields are detected once, from their leading tag byte.
		if (!flagChecked) {
			// If the byte after the checksum has not arrived yet, the function returns without
			// deciding, so a later call can inspect it.
			if (readBuffer.length <= offset)
				return offset;

			// The mask makes the byte unsigned: 0xA0 is -96 as a signed byte and would never equal
			// 160.
			if ((255 & (int)readBuffer[offset]) == 160)
				flagField.present = true;
			else
				flagField.present = false;

			flagChecked = true;
		}

		if (flagField.present) {
			offset = flagField.readFrom(readBuffer, offset);
			if (!flagField.complete)
				return offset;
		}

		if (!secondFlagChecked) {
			if (readBuffer.length <= offset)
				return offset;

			if ((255 & (int)readBuffer[offset]) == 161)
				secondFlagField.present = true;
			else
				secondFlagField.present = false;

			secondFlagChecked = true;
		}

		if (secondFlagField.present) {
			offset = secondFlagField.readFrom(readBuffer, offset);
			if (!secondFlagField.complete)
				return offset;
		}

		offset = bodyField.readFrom(readBuffer, offset);
		if (!bodyField.complete)
			return offset;

		// The body contents are read only after every preceding field is complete.
		offset = readBody(readBuffer, offset);

		return offset;
	}

	/**
	 * Differs from the default constructor only in building the checksum field from the given
	 * source.
	 */
	public PacketCodec(ChecksumSource checksumSource) {
		checksumField = new ChecksumField(checksumSource);
		tag = 48;
		flagField.tag = 160;
		secondFlagField.present = false;
	}

}
