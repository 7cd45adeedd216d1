package com.valvalix.instawash.common.util

/**
 * Whether an order is called right away or reserved ahead.
 */
enum class OrderType {
    DIRECT, // 바로호출
    RESERVE // 예약호출
}
