package com.zalletec.rangesdarkness.client;

import net.minecraft.core.BlockPos;

/** Client-only nearby emitter candidate. Not a public mod API. */
record NearbyEmitter(double distance, BlockPos position, ColorfulDynamicBridge.Emitter emission) {}
