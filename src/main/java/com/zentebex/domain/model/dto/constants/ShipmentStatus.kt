/*
 * Maps the integer shipment status codes 1 to 9 onto enum constants, each carrying its code in
 * value. getStatusFromInt turns a possibly null code back into a constant, and isComplete tests
 * one constant for the COMPLETED stage.
 */
package com.zentebex.domain.model.dto.constants

/**
 *  Статус перевозки груза
 */
enum class ShipmentStatus(val value: Int) {
//    В подготовке
    PREPARATION(1),
    //В пути до аэропорта
    FIRST_MILE (2),
    //В пути по дороге
    ON_ROAD (3),
    //На борту корабля
    ON_WATER (4),
    //В воздухе
    AIRBORNE (5),
    //Пересадка
    TRANSHIPMENT (6),
    //Терминал склад
    LAST_MILE (7),
    //Завершено
    COMPLETED(8),
    //Отменен
    CANCELLED (9);

    /**
     * Compares codes rather than identities; because every code is distinct, this is true only for
     * COMPLETED.
     */
    fun isComplete() = this.value == COMPLETED.value

    companion object {


        /**
         * A null code, 0, 10 or any code outside 1..9 falls to the else branch and yields
         * PREPARATION, so an unknown code reads as in preparation rather than as an error.
         */
        fun getStatusFromInt(value: Int?): ShipmentStatus {
            when (value) {
                PREPARATION.value -> {
                    return PREPARATION
                }

                FIRST_MILE.value -> {
                    return FIRST_MILE
                }

                ON_ROAD.value -> {
                    return ON_ROAD
                }

                ON_WATER.value -> {
                    return ON_WATER
                }

                AIRBORNE.value -> {
                    return AIRBORNE
                }

                LAST_MILE.value -> {
                    return LAST_MILE
                }

                TRANSHIPMENT.value -> {
                    return TRANSHIPMENT
                }

                COMPLETED.value -> {
                    return COMPLETED
                }

                CANCELLED.value -> {
                    return CANCELLED
                }

                else -> {
                    return PREPARATION
                }
            }
        }
    }
}
