/*
 * Holds the eight metadata fields as plain Java values. Setters store the arrays as given, without
 * copying.
 */
package org.tensorflow.lite.support.metadata.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import java.nio.ByteBuffer;

/** Object form of the w_2 table; j() and a(byte[]) convert to and from a finished buffer. */
public class x_2 {
	private String a = null;
	private String b = null;
	private String c = null;
	private q0_2[] d = null;
	private String e = null;
	private String f = null;
	private b_2[] g = null;
	private String h = null;

	public byte[] j() {
		FlatBufferBuilder builder = new FlatBufferBuilder();
		w_2.W(builder, w_2.j0(builder, this));
		// sizedByteArray copies out only the bytes that were written, since the builder fills its
		// buffer from the end.
		return builder.sizedByteArray();
	}

	public static x_2 a(byte[] bytes) {
		// Y does not check the "M001" identifier, so bytes of unknown origin should first go
		// through w_2.u.
		return w_2.Y(ByteBuffer.wrap(bytes)).s0();
	}

	public b_2[] b() {
		return this.g;
	}

	public String c() {
		return this.e;
	}

	public String d() {
		return this.b;
	}

	public String e() {
		return this.f;
	}

	public String f() {
		return this.h;
	}

	public String g() {
		return this.a;
	}

	public q0_2[] h() {
		return this.d;
	}

	public String i() {
		return this.c;
	}

	public void k(b_2[] associatedFiles) {
		this.g = associatedFiles;
	}

	public void l(String author) {
		this.e = author;
	}

	public void m(String version) {
		this.b = version;
	}

	public void n(String license) {
		this.f = license;
	}

	public void o(String minParserVersion) {
		this.h = minParserVersion;
	}

	public void p(String name) {
		this.a = name;
	}

	public void q(q0_2[] subgraphs) {
		this.d = subgraphs;
	}

	public void r(String description) {
		this.c = description;
	}
}
