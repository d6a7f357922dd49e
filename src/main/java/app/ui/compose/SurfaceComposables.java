/*
 * Four surface composables that share one protocol. Each opens a restart group and turns changed
 * into per-parameter flag groups. It skips when nothing changed and the composer allows it.
 * Otherwise it resolves the defaults flagged in the default_ bitmask between startDefaults and
 * endDefaults, calls P.L_2.a or P.L_2.b with repacked flags, and registers a restart block holding
 * the resolved values. backgroundSurface draws nothing itself and delegates to tintedSurface.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;

/**
 * <p>Convenience wrapper for Surface with common defaults</p>
 */
public final class SurfaceComposables {
	
	/**
	 * <p>Tinted surface with theme-aware color</p>
	 */
	@Deprecated
	public static final void tintedSurface(
		androidx.compose.ui.Modifier modifier,
		androidx.compose.ui.graphics.Shape shape,
		long tintColor,
		long contentColor,
		androidx.compose.runtime.internal.ComposableLambdaImpl content,
		androidx.compose.runtime.Composer composer,
		int changed,
		int default_
	) {
		int $default = default_;
		int $dirty = changed;
		androidx.compose.runtime.Composer $composer2 = composer.startRestartGroup(-1707094615);
		int i10 = $default & 1;
		int $i;
		androidx.compose.ui.Modifier modifier3 = modifier;
		androidx.compose.ui.graphics.Shape shape3 = shape;
		long jj = tintColor;
		long jj2 = contentColor;
		// Each parameter has three flag bits starting at bit 1, with bit 0 as the restart flag.
		// 2/4 mark the modifier unchanged/changed, 16/32 the shape, 128/256 tintColor, 1024/2048
		// contentColor and 8192/16384 content. A defaulted modifier gets 6 and any other defaulted
		// parameter the unchanged value, without being compared.
		if (i10 != 0) {
			$i = $dirty | 6;
		} else if (($dirty & 6) == 0) {
			$i = $dirty | ($composer2.changed(modifier3) ? 4 : 2);
		} else {
			$i = $dirty;
		}
		if (($dirty & 0x30) == 0) {
			$i |= ($default & 2) == 0 && $composer2.changed(shape3) ? 32 : 16;
		}
		if (($dirty & 0x180) == 0) {
			$i |= ($default & 4) == 0 && $composer2.changed(jj) ? 256 : 128;
		}
		if (($dirty & 0xc00) == 0) {
			$i |= ($default & 8) == 0 && $composer2.changed(jj2) ? 2048 : 1024;
		}
		if (($dirty & 0x6000) == 0) {
			// content is compared with changedInstance, that is by identity rather than by equals.
			$i |= $composer2.changedInstance(content) ? 16384 : 8192;
		}
		// The body is skipped only when bit 0 is clear and every group has its low bit set.
		// Example: all five unchanged gives 2+16+128+1024+8192 = 9362. A changed tintColor gives
		// 256 instead of 128, the masked value becomes 9234, and the body runs.
		if (($i & 0x2493) == 9362 && $composer2.getSkipping()) {
			$composer2.skipToGroupEnd();
		} else {
			$composer2.startDefaults();
			// Restart path: with bit 0 set and defaults still valid, the passed arguments are used
			// as they are and nothing is recomputed; only the flag groups of defaulted parameters
			// are reset to 0, which means uncertain.
			if (($dirty & 1) != 0 && !$composer2.getDefaultsInvalid()) {
				$composer2.skipToGroupEnd();
				if (($default & 2) != 0) {
					$i &= ~0x70;
				}
				if (($default & 4) != 0) {
					$i &= ~0x380;
				}
				if (($default & 8) != 0) {
					$i &= ~0x1c00;
				}
			} else {
				if (i10 != 0) {
					modifier3 = androidx.compose.ui.Modifier.Companion;
				}
				if (($default & 2) != 0) {
					// Default shape: the theme's medium shape from LocalShapes, copied with the
					// same J.e_2(8) value at all four corners.
					androidx.compose.foundation.shape.CornerBasedShape themeShape = ((androidx.compose.material.Shapes) $composer2.consume(androidx.compose.material.ShapesKt.getLocalShapes())).getMedium();
					J.e_2 cornerSize = new J.e_2(8);
					shape3 = themeShape.copy(cornerSize, cornerSize, cornerSize, cornerSize);
					$i &= ~0x70;
				}
				if (($default & 4) != 0) {
					// Default colours come from LocalColors, through P.T_2.a for the tint and
					// P.T_2.c for the content.
					jj = P.T_2.a((androidx.compose.material.Colors) $composer2.consume(androidx.compose.material.ColorsKt.getLocalColors()));
					$i &= ~0x380;
				}
				if (($default & 8) != 0) {
					jj2 = P.T_2.c((androidx.compose.material.Colors) $composer2.consume(androidx.compose.material.ColorsKt.getLocalColors()));
					$i &= ~0x1c00;
				}
			}
			$composer2.endDefaults();
			// Repacking for P.L_2.a: the first four groups keep their positions. content moves
			// from bits 13–15 to 19–21 (<<6) because the fifth slot gets null and the sixth the
			// constant 0, which is flagged 0x30000. The trailing 16 sets bit 4 of the default
			// mask, the slot given null.
			P.L_2.a(modifier3, shape3, jj, jj2, null, 0, content, $composer2,
					$i & 0xe | 0x30000 | $i & 0x70 | $i & 0x380 | $i & 0x1c00 | $i << 6 & 0x380000, 16);
		}
		androidx.compose.runtime.ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
		if (recomposeScope != null) {
			// The restart block gets the resolved values but the caller's original changed and
			// default_.
			recomposeScope.updateScope(new ProgressContent(modifier3, shape3, jj, jj2, content, changed, default_));
		}
	}
	
	/**
	 * <p>Surface that is clickable when an onClick action is set</p>
	 */
	@Deprecated
	public static final void contentSurface(androidx.compose.ui.Modifier modifier, Function0 function0, androidx.compose.ui.graphics.Shape shape, long backgroundColor, long contentColor, float elevation, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed, int default_) {
		androidx.compose.runtime.Composer $composer2 = composer.startRestartGroup(369885676);
		int $default2 = default_ & 1;
		int i;
		androidx.compose.ui.Modifier modifier2 = modifier;
		androidx.compose.ui.graphics.Shape shape2 = shape;
		Function0 function02;
		if ($default2 != 0) {
			i = changed | 6;
		} else if ((changed & 6) == 0) {
			i = changed | ($composer2.changed(modifier2) ? 4 : 2);
		} else {
			i = changed;
		}
		// onClick gets the fixed flag 0x30 without comparison, and elevation is later flagged
		// 0x10000, unchanged, so neither can make the body rerun by itself; only the other five
		// parameters are compared.
		i |= 0x30;
		if ((changed & 0x180) == 0) {
			i |= (default_ & 4) == 0 && $composer2.changed(shape2) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			i |= (default_ & 8) == 0 && $composer2.changed(backgroundColor) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			i |= (default_ & 0x10) == 0 && $composer2.changed(contentColor) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			i |= 0x10000;
		}
		if ((0x180000 & changed) == 0) {
			i |= $composer2.changedInstance(content) ? 1048576 : 524288;
		}
		// Example: all unchanged gives 2+48+128+1024+8192+65536+524288, which masks down to
		// 599186, since only bit 4 of onClick's 48 survives.
		if ((i & 0x92493) == 599186 && $composer2.getSkipping()) {
			$composer2.skipToGroupEnd();
			function02 = function0;
		} else {
			$composer2.startDefaults();
			int $dirty;
			if ((changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
				$composer2.skipToGroupEnd();
				if ((default_ & 4) != 0) {
					i &= ~0x380;
				}
				if ((default_ & 8) != 0) {
					i &= ~0x1c00;
				}
				// elevation's group is always cleared; contentColor's group is cleared only when
				// it was defaulted.
				$dirty = ((default_ & 0x10) != 0 ? i & ~0xe000 : i) & ~0x70000;
				function02 = function0;
			} else {
				if ($default2 != 0) {
					modifier2 = androidx.compose.ui.Modifier.Companion;
				}
				if ((default_ & 4) != 0) {
					$composer2.startReplaceGroup(-207462771);
					$composer2.endReplaceGroup();
					// Defaults: shape RoundedCornerShape(12), background through P.T_2.a, content
					// colour through P.T_2.e, elevation 8.
					shape2 = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(12);
					i &= ~0x380;
				}
				if ((default_ & 8) != 0) {
					backgroundColor = P.T_2.a((androidx.compose.material.Colors) $composer2.consume(androidx.compose.material.ColorsKt.getLocalColors()));
					i &= ~0x1c00;
				}
				if ((default_ & 0x10) != 0) {
					contentColor = P.T_2.e((androidx.compose.material.Colors) $composer2.consume(androidx.compose.material.ColorsKt.getLocalColors()));
					i &= ~0xe000;
				}
				$composer2.startReplaceGroup(-1298451399);
				$composer2.endReplaceGroup();
				if ((default_ & 0x20) != 0) {
					elevation = 8;
				}
				// Default bit 2 discards the given onClick and leaves null, which later selects
				// the non-clickable branch.
				function02 = (default_ & 2) != 0 ? null : function0;
				$dirty = i & ~0x70000;
			}
			$composer2.endDefaults();
			// The two branches use separate replace-group keys, so switching onClick between null
			// and non-null swaps groups rather than reusing the other branch's slots.
			if (function02 != null) {
				$composer2.startReplaceGroup(1330415621);
				int i6 = $dirty << 3;
				P.L_2.b(function02, modifier2, shape2, backgroundColor, contentColor, elevation, content, $composer2,
						$dirty >> 3 & 0xe | i6 & 0x70 | i6 & 0x1c00 | 0xe000 & i6 | i6 & 0x70000 | $dirty << 9 & 0x70000000);
				$composer2.endReplaceGroup();
			} else {
				$composer2.startReplaceGroup(1330693412);
				// The >>3 drops onClick's slot: shape, background and content colour each move
				// down one group to match P.L_2.a's order, modifier and content stay where they
				// are, and 16 marks the null slot as defaulted.
				int i6 = $dirty >> 3;
				P.L_2.a(modifier2, shape2, backgroundColor, contentColor, null, elevation, content, $composer2,
						$dirty & 0xe | i6 & 0x70 | i6 & 0x380 | i6 & 0x1c00 | $dirty & 0x380000, 16);
				$composer2.endReplaceGroup();
			}
		}
		androidx.compose.runtime.ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.updateScope(new CardContent2(modifier2, function02, shape2, backgroundColor, contentColor, elevation, content, changed, default_));
		}
	}
	
	/**
	 * <p>Full-width tinted surface</p>
	 */
	@Deprecated
	public static final void backgroundSurface(androidx.compose.ui.Modifier modifier, long tintColor, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
		long j = tintColor;
		androidx.compose.ui.Modifier modifier3;
		androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-1504207042);
		// There is no default mask: the modifier is flagged 6 and tintColor 16 without comparison,
		// so only content (128/256) can force a rerun, and the body skips when (i & 0x93) == 146.
		int i = changed | 6;
		if ((changed & 0x30) == 0) {
			i = changed | 0x16;
		}
		if ((changed & 0x180) == 0) {
			i |= $composer.changedInstance(content) ? 256 : 128;
		}
		if ((i & 0x93) == 146 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
			modifier3 = modifier;
		} else {
			$composer.startDefaults();
			androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
			int $dirty;
			if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				$dirty = i & ~0x70;
				modifier3 = modifier;
			} else {
				j = P.T_2.g((androidx.compose.material.Colors) $composer.consume(androidx.compose.material.ColorsKt.getLocalColors()));
				$dirty = i & ~0x70;
				modifier3 = companion;
			}
			$composer.endDefaults();
			// Passes a null shape and 0L contentColor with default mask 10 (bits 1 and 3), so
			// tintedSurface supplies both; <<6 moves content's flags from bits 7–9 to 13–15, its
			// slot in tintedSurface.
			tintedSurface(modifier3.then(androidx.compose.foundation.layout.g_2.c(companion, 1.0F)), null, j, 0L, content, $composer, $dirty << 6 & 0xe000, 10);
		}
		androidx.compose.runtime.ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.updateScope(new IconContent(modifier3, j, content, changed));
		}
	}
	
	/**
	 * <p>Surface with a border</p>
	 */
	@Deprecated
	public static final void borderedSurface(
		androidx.compose.ui.Modifier modifier,
		androidx.compose.ui.graphics.Shape shape,
		long tintColor,
		long contentColor,
		androidx.compose.foundation.BorderStroke border,
		androidx.compose.runtime.internal.ComposableLambdaImpl content,
		androidx.compose.runtime.Composer composer,
		int changed,
		int default_) {
		androidx.compose.runtime.Composer $composer2 = composer.startRestartGroup(-886528384);
		int i10 = default_ & 1;
		int $dirty;
		androidx.compose.ui.Modifier modifier2 = modifier;
		androidx.compose.ui.graphics.Shape shape2 = shape;
		androidx.compose.foundation.BorderStroke border2 = border;
		if (i10 != 0) {
			$dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			$dirty = changed | ($composer2.changed(modifier2) ? 4 : 2);
		} else {
			$dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			$dirty |= (default_ & 2) == 0 && $composer2.changed(shape2) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			$dirty |= (default_ & 4) == 0 && $composer2.changed(tintColor) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			$dirty |= (default_ & 8) == 0 && $composer2.changed(contentColor) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			$dirty |= (default_ & 0x10) == 0 && $composer2.changed(border2) ? 16384 : 8192;
		}
		if ((changed & 0x30000) == 0) {
			$dirty |= $composer2.changedInstance(content) ? 131072 : 65536;
		}
		// Six groups; all unchanged gives 2+16+128+1024+8192+65536 = 74898, which is the skip
		// value.
		if (($dirty & 0x12493) == 74898 && $composer2.getSkipping()) {
			$composer2.skipToGroupEnd();
		} else {
			$composer2.startDefaults();
			if ((changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
				$composer2.skipToGroupEnd();
				if ((default_ & 2) != 0) {
					$dirty &= ~0x70;
				}
				if ((default_ & 4) != 0) {
					$dirty &= ~0x380;
				}
				if ((default_ & 8) != 0) {
					$dirty &= ~0x1c00;
				}
				if ((default_ & 0x10) != 0) {
					$dirty &= ~0xe000;
				}
			} else {
				if (i10 != 0) {
					modifier2 = androidx.compose.ui.Modifier.Companion;
				}
				if ((default_ & 2) != 0) {
					androidx.compose.foundation.shape.CornerBasedShape themeShape = ((androidx.compose.material.Shapes) $composer2.consume(androidx.compose.material.ShapesKt.getLocalShapes())).getMedium();
					J.e_2 cornerSize = new J.e_2(8);
					shape2 = themeShape.copy(cornerSize, cornerSize, cornerSize, cornerSize);
					$dirty &= ~0x70;
				}
				if ((default_ & 4) != 0) {
					tintColor = P.T_2.a((androidx.compose.material.Colors) $composer2.consume(androidx.compose.material.ColorsKt.getLocalColors()));
					$dirty &= ~0x380;
				}
				if ((default_ & 8) != 0) {
					contentColor = P.T_2.c((androidx.compose.material.Colors) $composer2.consume(androidx.compose.material.ColorsKt.getLocalColors()));
					$dirty &= ~0x1c00;
				}
				if ((default_ & 0x10) != 0) {
					border2 = Xf.H_2.a(1, Q0.b_2.a(2131099777, $composer2));
					$dirty &= ~0xe000;
				}
			}
			$composer2.endDefaults();
			// Unlike tintedSurface, border fills the fifth slot, so its group stays at 0xe000 and
			// content moves from bits 16–18 up to 19–21; default mask 0 passes every slot as
			// given.
			P.L_2.a(modifier2, shape2, tintColor, contentColor, border2, 0, content, $composer2,
					$dirty & 0xe | 0x30000 | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00 | 0xe000 & $dirty | $dirty << 3 & 0x380000, 0);
		}
		androidx.compose.runtime.ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.updateScope(new BannerContent(modifier2, shape2, tintColor, contentColor, border2, content, changed, default_));
		}
	}
}
