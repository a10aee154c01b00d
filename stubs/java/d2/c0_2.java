// Stand-in (dead code only): a library internal under the name d2.c0_2 that the code gives it, named only by
// app.player.controls.NullPlayerListener, which nothing creates; it does no work.
package d2;

import java.util.List;

public interface c0_2 {
    void D(int value);
    void I(boolean flag);
    void K(N_2 data);
    void O(L_2 item, int reason);
    void S(j_2 data);
    void c(int value);
    void c0(boolean flag);
    void d(int value);
    void g(List list);
    void h(F2.h0_2 groups, a3.q_2 selections);
    void l(int reason, e0_2 oldPosition, e0_2 newPosition);
    void m(int value);
    void o(boolean flag);
    void q();
    void u(int value, boolean flag);
    void w(U5.i_2 data);
    void x(int value, boolean flag);
    void z(Z_2 data);
}
