/*
 * Holds, as plain package-private long fields, all the words the Permutation implementations
 * share; with no methods here, each implementation reads and writes the fields directly, so the
 * order in which apply calls run decides what each one sees. Every field starts at zero when the
 * object is built and nothing here resets it, so one instance carries values from one apply call
 * into the next.
 */
package unnamed;

/**
 * The shared words that the six bitsliced Permutation classes read and rewrite in place. Each word
 * is a long, so one apply call runs 64 independent bit lanes.
 */
final class PermutationState {
    /**
     * The fields are neither volatile nor guarded, so calls that share one instance must run on
     * one thread or be ordered by the caller.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA;
    long aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
    long aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq;
    long ar, as, at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK;
    long bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
    long bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c;
    long cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca, cb, cc, cd, ce, cf, cg, ch;
    long ci, cj, ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx, cy, cz, d, e, f, g, h, i, j, k;
    /**
     * The s-, w- and word-numbered groups are each plain independent fields, not arrays, so
     * renaming or removing one breaks every Permutation class that names it.
     */
    long l, m, n, o, p, q, r, s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    long s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31;
    long s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48;
    long s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63, s64, s65;
    long s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s80, s81, s82;
    long s83, s84, s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95, s96, s97, s98, s99;
    long s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110, s111, s112, s113;
    long s114, s115, s116, s117, s118, s119, s120, s121, s122, s123, s124, s125, s126, s127;
    long s128, s129, s130, s131, s132, s133, s134, s135, s136, s137, s138, s139, s140, s141;
    long s142, s143, s144, s145, s146, s147, s148, s149, s150, s151, s152, s153, s154, s155;
    long s156, s157, s158, s159, s160, s161, s162, s163, t, u, v, w, w0, w1, w2, w3, w4, w5;
    long w6, w8, w9, w10, w11, w12, w13, w14, w16, w17, w18, w20, w21, w22, w23, w24, w25, w26;
    long w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w42, w43;
    long w44, w45, w46, w47, w49, w50, w51, w52, w53, w54, w55, w56, w58, w59, w60, w61, w62;
    long w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79;
    long w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96;
    long w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111;
    long w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125;
    long w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139;
    long w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152, w153;
    long w154, w155, w156, w157, w158, w159, w160, w161, w162, w163, w164, word0, word1, word2;
    long word3, word4, word5, word6, word7, word8, word9, word10, word11, word12, word13, word14;
    long word15, word16, word17, word18, word19, word20, word21, word22, word23, word24, word25;
    long word26, word27, word28, word29, word30, word31, word32, word33, word34, word35, word36;
    long word37, word38, word39, word40, word41, word42, word43, word44, word45, word46, word47;
    long word48, word49, word50, word51, word52, word53, word54, word55, word56, word57, word58;
    long word59, word60, word61, word62, word63, word64, word65, word66, word67, word68, word69;
    long word70, word71, word72, word73, word74, word75, word76, word77, word78, word79, word80;
    long word81, word82, word83, word85, word86, word87, word88, word89, word90, word91, word92;
    long word93, word94, word95, word96, word97, word98, word99, word100, word101, word102;
    long word103, word104, word105, word106, word107, word108, word109, word110, word111, word112;
    long word113, word114, word115, word116, word117, word118, word119, word120, word121, word122;
    long word123, word124, word125, word126, word127, word128, word129, word130, word131, word132;
    long word133, word134, word135, word136, word137, word138, word139, word140, word141, word142;
    long word143, word144, word145, word146, word147, word148, word149, word150, word151, word152;
    long word153, word154, word155, word156, word157, word158, word159, word160, word161, word162;
    long word163, word164, word165, word166, word167, word168, word169, word170, word171, word172;
    long word173, word174, word175, word176, word177, word178, word179, word180, word181, word182;
    long word183, word184, word185, word186, word187, word188, x, y, z;
}
