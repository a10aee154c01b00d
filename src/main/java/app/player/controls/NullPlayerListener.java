/*
 * Implements every callback of the c0_2 interface as a no-op. Each method switches on kind with no
 * case labels, so for any kind value every call returns at once without using its arguments or
 * changing any state.
 */
package app.player.controls;

import F2.h0_2;

import a3.q_2;

import d2.L_2;
import d2.N_2;
import d2.Z_2;
import d2.c0_2;
import d2.e0_2;

import java.util.List;

public final class NullPlayerListener implements c0_2 {
	/**
	 * Stored at construction but selects nothing, since every switch in this class is empty.
	 */
	public final int kind;

	public NullPlayerListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final void D(int value) {
		// The same empty switch appears in each method below, so no method's behavior depends on
		// kind.
		switch (this.kind) { }
	}

	@Override
	public final void I(boolean flag) {
		switch (this.kind) { }
	}

	@Override
	public final void K(N_2 data) {
		switch (this.kind) { }
	}

	@Override
	public final void O(L_2 item, int reason) {
		switch (this.kind) { }
	}

	@Override
	public final void S(d2.j_2 data) {
		switch (this.kind) { }
	}

	@Override
	public final void c(int value) {
		switch (this.kind) { }
	}

	@Override
	public final void c0(boolean flag) {
		switch (this.kind) { }
	}

	@Override
	public final void d(int value) {
		switch (this.kind) { }
	}

	@Override
	public final void g(List list) {
		switch (this.kind) { }
	}

	@Override
	public final void h(h0_2 groups, q_2 selections) {
		switch (this.kind) { }
	}

	@Override
	public final void l(int reason, e0_2 oldPosition, e0_2 newPosition) {
		switch (this.kind) { }
	}

	@Override
	public final void m(int value) {
		switch (this.kind) { }
	}

	@Override
	public final void o(boolean flag) {
		switch (this.kind) { }
	}

	@Override
	public final void q() {
		switch (this.kind) { }
	}

	@Override
	public final void u(int value, boolean flag) {
		switch (this.kind) { }
	}

	@Override
	public final void w(U5.i_2 data) {
		switch (this.kind) { }
	}

	@Override
	public final void x(int value, boolean flag) {
		switch (this.kind) { }
	}

	@Override
	public final void z(Z_2 data) {
		switch (this.kind) { }
	}
}
